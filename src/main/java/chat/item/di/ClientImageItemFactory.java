/*
 * Dagger factory that supplies the adapter delegate for client image message items by calling
 * ChatItemsModule.clientImageDelegate. Its module and view-model provider are set once in the
 * constructor, and every get() calls the module again, so delegate reuse is up to the module.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class ClientImageItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<ClientImageItemViewModel> itemProvider;

  public ClientImageItemFactory(ChatItemsModule module,
      Provider<ClientImageItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static ClientImageItemFactory create(ChatItemsModule module,
      Provider<ClientImageItemViewModel> itemProvider) {
    return new ClientImageItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideClientImageItem(ChatItemsModule module,
      Provider<ClientImageItemViewModel> itemProvider) {
    // The provider goes to the module as is, not invoked here; a null delegate from the module
    // causes an exception.
    return Preconditions.checkNotNullFromProvides(module.clientImageDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideClientImageItem(module, itemProvider);
  }
}
