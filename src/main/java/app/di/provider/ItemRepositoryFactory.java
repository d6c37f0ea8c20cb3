package app.di.provider;

import bv.ProviderFactory;

import gj.ChatStorage;
import sdk.SdkContext;
import zw.InstanceProvider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ItemRepositoryFactory implements ProviderFactory<ItemRepository> {
    // Despite its name, this provider supplies the SdkContext, which becomes the first constructor
    // argument.
    private final InstanceProvider<SdkContext> repositoryProvider;

    // Despite its name, this provider supplies the ChatStorage, which becomes the second
    // constructor argument.
    private final InstanceProvider<ChatStorage> dispatcherProvider;

    public ItemRepositoryFactory(InstanceProvider<SdkContext> repositoryProvider,
             InstanceProvider<ChatStorage> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ItemRepository get() {
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static ItemRepositoryFactory create(InstanceProvider<SdkContext> repositoryProvider,
          InstanceProvider<ChatStorage> dispatcherProvider) {
        return new ItemRepositoryFactory(repositoryProvider, dispatcherProvider);
    }

    // Shared by get() and by callers that already hold both dependencies.
    public static ItemRepository newInstance(SdkContext repository, ChatStorage dispatcher) {
        return new ItemRepository(repository, dispatcher);
    }
}
