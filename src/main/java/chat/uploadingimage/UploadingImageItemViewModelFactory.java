/*
 * A Dagger factory that builds a new upload view model from an AgentRepository. get() asks the
 * provider for a repository on every call and passes it to newInstance, so nothing is cached here.
 */
package chat.uploadingimage;

import dagger.internal.Factory;

import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

import ui.AgentRepository;
import javax.inject.Provider;

public final class UploadingImageItemViewModelFactory implements Factory<UploadingImageItemViewModel> {
    private final Provider<AgentRepository> repositoryProvider;

    public UploadingImageItemViewModelFactory(Provider<AgentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UploadingImageItemViewModelFactory create(Provider<AgentRepository> repositoryProvider) {
        return new UploadingImageItemViewModelFactory(repositoryProvider);
    }

    /**
     * Lets a caller that already holds a repository build the view model directly, without a
     * provider.
     */
    public static UploadingImageItemViewModel newInstance(AgentRepository repository) {
        return new UploadingImageItemViewModel(repository);
    }

    @Override
    public UploadingImageItemViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
