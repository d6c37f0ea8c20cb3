package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

import ui.delegate.AdapterDelegate;
import inject.Checks;
import inject.InstanceFactory;
import model.MessageItem;
import provision.InstanceProvider;

/**
 * Supplies the uploading image delegate from ChatItemsModule; nothing is cached, so every get
 * builds a new one.
 */
public final class UploadingImageItemFactory implements InstanceFactory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final InstanceProvider<UploadingImageItemViewModel> itemProvider;

  public UploadingImageItemFactory(ChatItemsModule module,
      InstanceProvider<UploadingImageItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static UploadingImageItemFactory create(ChatItemsModule module,
      InstanceProvider<UploadingImageItemViewModel> itemProvider) {
    return new UploadingImageItemFactory(module, itemProvider);
  }

  /**
   * The view model provider is handed over unresolved, so the delegate decides when and how often
   * to obtain view models.
   */
  public static AdapterDelegate<MessageItem> provideUploadingImageItem(ChatItemsModule module,
      InstanceProvider<UploadingImageItemViewModel> itemProvider) {
    return Checks.requireProvided(module.uploadingImageDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideUploadingImageItem(module, itemProvider);
  }
}
