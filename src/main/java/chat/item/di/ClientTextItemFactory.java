package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;

import ui.delegate.AdapterDelegate;
import inject.Checks;
import inject.InstanceFactory;
import model.MessageItem;
import provision.InstanceProvider;

/**
 * Supplies the client text delegate from ChatItemsModule; nothing is cached, so every get builds a
 * new one.
 */
public final class ClientTextItemFactory implements InstanceFactory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final InstanceProvider<ClientTextItemViewModel> itemProvider;

  public ClientTextItemFactory(ChatItemsModule module,
      InstanceProvider<ClientTextItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static ClientTextItemFactory create(ChatItemsModule module,
      InstanceProvider<ClientTextItemViewModel> itemProvider) {
    return new ClientTextItemFactory(module, itemProvider);
  }

  /**
   * The view model provider is handed over unresolved, so the delegate decides when and how often
   * to obtain view models.
   */
  public static AdapterDelegate<MessageItem> provideClientTextItem(ChatItemsModule module,
      InstanceProvider<ClientTextItemViewModel> itemProvider) {
    return Checks.requireProvided(module.clientTextDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideClientTextItem(module, itemProvider);
  }
}
