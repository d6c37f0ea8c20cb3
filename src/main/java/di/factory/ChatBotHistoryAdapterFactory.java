/*
 * A Dagger factory for ChatBotHistoryAdapter. get() takes an ExecutorProvider, a ChatStorage and a
 * ProfileRepository from their providers and passes them to newInstance, which constructs a fresh
 * adapter on every call. create is a static alternative to the constructor with the same
 * arguments. Nothing is cached, so any sharing of instances depends on what the providers return.
 */
package di.factory;

import app.executors.ExecutorProvider;
import dagger.internal.Factory;
import profile.ProfileRepository;
import persistence.ChatStorage;
import javax.inject.Provider;

public final class ChatBotHistoryAdapterFactory implements Factory<ChatBotHistoryAdapter> {
    private final Provider<ExecutorProvider> executorProvider;

    private final Provider<ChatStorage> chatStorageProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    public ChatBotHistoryAdapterFactory(Provider<ExecutorProvider> executorProvider, Provider<ChatStorage> chatStorageProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.chatStorageProvider = chatStorageProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static ChatBotHistoryAdapterFactory create(Provider<ExecutorProvider> executorProvider,
            Provider<ChatStorage> chatStorageProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        return new ChatBotHistoryAdapterFactory(executorProvider, chatStorageProvider, profileRepositoryProvider);
    }

    public static ChatBotHistoryAdapter newInstance(ExecutorProvider executors, ChatStorage storage,
            ProfileRepository profileRepository) {
        return new ChatBotHistoryAdapter(executors, storage, profileRepository);
    }

    @Override
    public ChatBotHistoryAdapter get() {
        // The providers are queried in constructor-argument order on every call, so each adapter
        // receives whatever the providers return at that moment.
        return newInstance(executorProvider.get(), chatStorageProvider.get(), profileRepositoryProvider.get());
    }
}
