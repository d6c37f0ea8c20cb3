/*
 * Dagger-style factory for UploadingFileItemViewModel: get() asks the stored provider for an
 * AgentRepository on every call and passes it to newInstance, while the static create and
 * newInstance let callers build the factory or the view model separately.
 */
package app.chat.uploadingfile;

import dagger.internal.Factory;
import ui.AgentRepository;
import javax.inject.Provider;

import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

public final class UploadingFileItemViewModelFactory implements Factory<UploadingFileItemViewModel> {
  private final Provider<AgentRepository> uiProvider;

  public UploadingFileItemViewModelFactory(Provider<AgentRepository> uiProvider) {
    this.uiProvider = uiProvider;
  }

  @Override
  public UploadingFileItemViewModel get() {
    return newInstance(uiProvider.get());
  }

  public static UploadingFileItemViewModelFactory create(
      Provider<AgentRepository> uiProvider) {
    return new UploadingFileItemViewModelFactory(uiProvider);
  }

  public static UploadingFileItemViewModel newInstance(AgentRepository ui) {
    return new UploadingFileItemViewModel(ui);
  }
}
