/*
 * Each get() asks both providers again and passes their results to newInstance, so whether the
 * MediaApi and ExecutorProvider are shared between repositories depends on how those providers are
 * scoped. The static create and newInstance let callers build either the factory or a repository
 * directly, without going through an instance.
 */
package app.media;

import app.media.api.MediaApi;
import app.executors.ExecutorProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a MediaRepositoryImpl from a MediaApi and an ExecutorProvider. It
 * never holds the repository it creates.
 */
public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
    private final Provider<MediaApi> apiProvider;
    private final Provider<ExecutorProvider> schedulersProvider;

    public MediaRepositoryImpl_Factory(Provider<MediaApi> apiProvider, Provider<ExecutorProvider> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static MediaRepositoryImpl_Factory create(Provider<MediaApi> apiProvider, Provider<ExecutorProvider> schedulersProvider) {
        return new MediaRepositoryImpl_Factory(apiProvider, schedulersProvider);
    }

    public static MediaRepositoryImpl newInstance(MediaApi api, ExecutorProvider schedulers) {
        return new MediaRepositoryImpl(api, schedulers);
    }

    @Override
    public MediaRepositoryImpl get() {
        return newInstance(apiProvider.get(), schedulersProvider.get());
    }
}
