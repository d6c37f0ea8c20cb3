package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

import ui.delegate.AdapterDelegate;
import inject.Checks;
import inject.InstanceFactory;
import model.MessageItem;
import provision.InstanceProvider;

/**
 * Supplies the uploading file delegate from ChatItemsModule; nothing is cached, so every get
 * builds a new one.
 */
public final class UploadingFileItemFactory implements InstanceFactory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final InstanceProvider<UploadingFileItemViewModel> itemProvider;

  public UploadingFileItemFactory(ChatItemsModule module,
      InstanceProvider<UploadingFileItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static UploadingFileItemFactory create(ChatItemsModule module,
      InstanceProvider<UploadingFileItemViewModel> itemProvider) {
    return new UploadingFileItemFactory(module, itemProvider);
  }

  /**
   * The view model provider is handed over unresolved, so the delegate decides when and how often
   * to obtain view models.
   */
  public static AdapterDelegate<MessageItem> provideUploadingFileItem(ChatItemsModule module,
      InstanceProvider<UploadingFileItemViewModel> itemProvider) {
    return Checks.requireProvided(module.uploadingFileDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideUploadingFileItem(module, itemProvider);
  }
}
