/*
 * Dagger factory that supplies the adapter delegate for file uploads still in progress by calling
 * ChatItemsModule.uploadingFileDelegate. The module and view-model provider are set at
 * construction, and each get() asks the module anew, so whether one delegate is shared depends on
 * the module.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class UploadingFileItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<UploadingFileItemViewModel> itemProvider;

  public UploadingFileItemFactory(ChatItemsModule module,
      Provider<UploadingFileItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static UploadingFileItemFactory create(ChatItemsModule module,
      Provider<UploadingFileItemViewModel> itemProvider) {
    return new UploadingFileItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideUploadingFileItem(ChatItemsModule module,
      Provider<UploadingFileItemViewModel> itemProvider) {
    // The provider reaches the module uninvoked, leaving view-model creation to it; a null
    // delegate from the module makes this throw.
    return Preconditions.checkNotNullFromProvides(module.uploadingFileDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideUploadingFileItem(module, itemProvider);
  }
}
