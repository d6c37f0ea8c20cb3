/*
 * Dagger factory that supplies the adapter delegate for contact form items by calling
 * ChatItemsModule.contactFormDelegate. Module and view-model provider are fixed at construction,
 * and each get() goes back to the module rather than returning a stored delegate.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class ContactFormItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<ContactFormItemViewModel> itemProvider;

  public ContactFormItemFactory(ChatItemsModule module,
      Provider<ContactFormItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static ContactFormItemFactory create(ChatItemsModule module,
      Provider<ContactFormItemViewModel> itemProvider) {
    return new ContactFormItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideContactFormItem(ChatItemsModule module,
      Provider<ContactFormItemViewModel> itemProvider) {
    // The view-model provider is forwarded without being invoked, so the module decides when form
    // view models exist; a null result throws.
    return Preconditions.checkNotNullFromProvides(module.contactFormDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideContactFormItem(module, itemProvider);
  }
}
