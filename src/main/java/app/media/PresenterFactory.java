package app.media;

import app.media.api.MediaApi;
import app.executors.ExecutorProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a MediaRepositoryImpl from a MediaApi and an ExecutorProvider. It
 * never holds the repository it creates.
 */
public final class PresenterFactory implements Factory<MediaRepositoryImpl> {
    private final Provider<MediaApi> firstProvider;
    private final Provider<ExecutorProvider> secondProvider;

    public PresenterFactory(Provider<MediaApi> firstProvider, Provider<ExecutorProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PresenterFactory create(Provider<MediaApi> firstProvider, Provider<ExecutorProvider> secondProvider) {
        return new PresenterFactory(firstProvider, secondProvider);
    }

    public static MediaRepositoryImpl newInstance(MediaApi firstProvider, ExecutorProvider secondProvider) {
        return new MediaRepositoryImpl(firstProvider, secondProvider);
    }

    @Override
    public MediaRepositoryImpl get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
