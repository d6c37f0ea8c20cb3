/*
 * Dagger factory that supplies the adapter delegate for client file message items through
 * ChatItemsModule.clientFileDelegate. The module and view-model provider are fixed when the
 * factory is built, and each get() asks the module anew rather than returning a cached delegate.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class ClientFileItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<ClientFileItemViewModel> itemProvider;

  public ClientFileItemFactory(ChatItemsModule module,
      Provider<ClientFileItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static ClientFileItemFactory create(ChatItemsModule module,
      Provider<ClientFileItemViewModel> itemProvider) {
    return new ClientFileItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideClientFileItem(ChatItemsModule module,
      Provider<ClientFileItemViewModel> itemProvider) {
    // Forwards the provider uninvoked so the module controls view-model creation; throws if the
    // module yields null.
    return Preconditions.checkNotNullFromProvides(module.clientFileDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideClientFileItem(module, itemProvider);
  }
}
