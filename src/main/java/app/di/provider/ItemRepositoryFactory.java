/*
 * Dagger factory that builds an ItemRepository from an SdkContext and a ChatStorage. The
 * constructor stores both providers, get() asks each provider for a value and hands them to
 * newInstance, and create is the static way to build the factory itself.
 */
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
    private final Provider<SdkContext> sdkContextProvider;

    private final Provider<ChatStorage> chatStorageProvider;

    public ItemRepositoryFactory(Provider<SdkContext> sdkContextProvider,
             Provider<ChatStorage> chatStorageProvider) {
        this.sdkContextProvider = sdkContextProvider;
        this.chatStorageProvider = chatStorageProvider;
    }

    @Override
    public ItemRepository get() {
        // No caching happens here: every call constructs a new ItemRepository, so whether
        // instances are shared depends on how the factory is used.
        return newInstance(sdkContextProvider.get(), chatStorageProvider.get());
    }

    public static ItemRepositoryFactory create(Provider<SdkContext> sdkContextProvider,
          Provider<ChatStorage> chatStorageProvider) {
        return new ItemRepositoryFactory(sdkContextProvider, chatStorageProvider);
    }

    // Callable directly when both dependencies are already at hand, without going through
    // providers.
    public static ItemRepository newInstance(SdkContext sdkContext, ChatStorage chatStorage) {
        return new ItemRepository(sdkContext, chatStorage);
    }
}
