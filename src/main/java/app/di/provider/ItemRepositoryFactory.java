package app.di.provider;

import dagger.internal.Factory;

import persistence.ChatStorage;
import sdk.SdkContext;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ItemRepositoryFactory implements Factory<ItemRepository> {
    // Despite its name, this provider supplies the SdkContext, which becomes the first constructor
    // argument.
    private final Provider<SdkContext> repositoryProvider;

    // Despite its name, this provider supplies the ChatStorage, which becomes the second
    // constructor argument.
    private final Provider<ChatStorage> dispatcherProvider;

    public ItemRepositoryFactory(Provider<SdkContext> repositoryProvider,
             Provider<ChatStorage> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ItemRepository get() {
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static ItemRepositoryFactory create(Provider<SdkContext> repositoryProvider,
          Provider<ChatStorage> dispatcherProvider) {
        return new ItemRepositoryFactory(repositoryProvider, dispatcherProvider);
    }

    // Shared by get() and by callers that already hold both dependencies.
    public static ItemRepository newInstance(SdkContext repository, ChatStorage dispatcher) {
        return new ItemRepository(repository, dispatcher);
    }
}
