package chat.uploadingimage;

import bv.d_2;

import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

import ui.AgentRepository;
import zw.a_2;

/**
 * Each get() returns a new view model built from whatever repositoryProvider yields at that
 * moment.
 */
public final class UploadingImageItemViewModelFactory implements d_2<UploadingImageItemViewModel> {
    private final a_2<AgentRepository> repositoryProvider;

    public UploadingImageItemViewModelFactory(a_2<AgentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UploadingImageItemViewModelFactory create(a_2<AgentRepository> repositoryProvider) {
        return new UploadingImageItemViewModelFactory(repositoryProvider);
    }

    public static UploadingImageItemViewModel newInstance(AgentRepository repository) {
        return new UploadingImageItemViewModel(repository);
    }

    @Override
    public UploadingImageItemViewModel get() {
        // The repository is fetched on every call and is not stored.
        return newInstance(repositoryProvider.get());
    }
}
