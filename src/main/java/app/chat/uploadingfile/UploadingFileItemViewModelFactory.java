package app.chat.uploadingfile;

import bv.d_2;
import ui.AgentRepository;
import zw.a_2;

import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

/**
 * Each get() calls uiProvider.get() and builds a new UploadingFileItemViewModel. Nothing is cached
 * here.
 */
public final class UploadingFileItemViewModelFactory implements d_2<UploadingFileItemViewModel> {
  private final a_2<AgentRepository> uiProvider;

  public UploadingFileItemViewModelFactory(a_2<AgentRepository> uiProvider) {
    this.uiProvider = uiProvider;
  }

  @Override
  public UploadingFileItemViewModel get() {
    return newInstance(uiProvider.get());
  }

  public static UploadingFileItemViewModelFactory create(
      a_2<AgentRepository> uiProvider) {
    return new UploadingFileItemViewModelFactory(uiProvider);
  }

  public static UploadingFileItemViewModel newInstance(AgentRepository ui) {
    return new UploadingFileItemViewModel(ui);
  }
}
