/*
 * Dagger factory that supplies the adapter delegate for client text message items through
 * ChatItemsModule.clientTextDelegate. The module and view-model provider are captured at
 * construction, and each get() repeats the module call instead of keeping the delegate it got
 * before.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class ClientTextItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<ClientTextItemViewModel> itemProvider;

  public ClientTextItemFactory(ChatItemsModule module,
      Provider<ClientTextItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static ClientTextItemFactory create(ChatItemsModule module,
      Provider<ClientTextItemViewModel> itemProvider) {
    return new ClientTextItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideClientTextItem(ChatItemsModule module,
      Provider<ClientTextItemViewModel> itemProvider) {
    // Passes the provider through uninvoked, leaving view-model creation to the module; throws
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.clientTextDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideClientTextItem(module, itemProvider);
  }
}
