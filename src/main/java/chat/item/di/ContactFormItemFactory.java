package chat.item.di;

import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel;

import ui.delegate.AdapterDelegate;
import inject.Checks;
import inject.InstanceFactory;
import model.MessageItem;
import provision.InstanceProvider;

/**
 * Supplies the contact form delegate from ChatItemsModule; nothing is cached, so every get builds
 * a new one.
 */
public final class ContactFormItemFactory implements InstanceFactory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final InstanceProvider<ContactFormItemViewModel> itemProvider;

  public ContactFormItemFactory(ChatItemsModule module,
      InstanceProvider<ContactFormItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static ContactFormItemFactory create(ChatItemsModule module,
      InstanceProvider<ContactFormItemViewModel> itemProvider) {
    return new ContactFormItemFactory(module, itemProvider);
  }

  /**
   * The view model provider is handed over unresolved, so the delegate decides when and how often
   * to obtain view models.
   */
  public static AdapterDelegate<MessageItem> provideContactFormItem(ChatItemsModule module,
      InstanceProvider<ContactFormItemViewModel> itemProvider) {
    return Checks.requireProvided(module.contactFormDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideContactFormItem(module, itemProvider);
  }
}
