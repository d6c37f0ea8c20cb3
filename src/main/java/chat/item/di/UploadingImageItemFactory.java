/*
 * Dagger factory that supplies the adapter delegate for image uploads still in progress through
 * ChatItemsModule.uploadingImageDelegate. Both dependencies are captured once in the constructor,
 * and each get() repeats the module call rather than reusing an earlier delegate, so sharing is up
 * to the module.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class UploadingImageItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<UploadingImageItemViewModel> itemProvider;

  public UploadingImageItemFactory(ChatItemsModule module,
      Provider<UploadingImageItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static UploadingImageItemFactory create(ChatItemsModule module,
      Provider<UploadingImageItemViewModel> itemProvider) {
    return new UploadingImageItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideUploadingImageItem(ChatItemsModule module,
      Provider<UploadingImageItemViewModel> itemProvider) {
    // Forwards the provider without calling it, so the module controls when view models are built;
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.uploadingImageDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideUploadingImageItem(module, itemProvider);
  }
}
