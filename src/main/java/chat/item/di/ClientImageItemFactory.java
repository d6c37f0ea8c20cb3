package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;

import ui.delegate.AdapterDelegate;
import inject.Checks;
import inject.InstanceFactory;
import model.MessageItem;
import provision.InstanceProvider;

/**
 * Supplies the client image delegate from ChatItemsModule; nothing is cached, so every get builds
 * a new one.
 */
public final class ClientImageItemFactory implements InstanceFactory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final InstanceProvider<ClientImageItemViewModel> itemProvider;

  public ClientImageItemFactory(ChatItemsModule module,
      InstanceProvider<ClientImageItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static ClientImageItemFactory create(ChatItemsModule module,
      InstanceProvider<ClientImageItemViewModel> itemProvider) {
    return new ClientImageItemFactory(module, itemProvider);
  }

  /**
   * The view model provider is handed over unresolved, so the delegate decides when and how often
   * to obtain view models.
   */
  public static AdapterDelegate<MessageItem> provideClientImageItem(ChatItemsModule module,
      InstanceProvider<ClientImageItemViewModel> itemProvider) {
    return Checks.requireProvided(module.clientImageDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideClientImageItem(module, itemProvider);
  }
}
