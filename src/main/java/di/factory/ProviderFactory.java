package di.factory;

import app.executors.ExecutorProvider;
import bv.d_2;
import profile.ProfileRepository;
import storage.ChatStorage;
import zw.a_2;

/**
 * Each call to get() builds a new ChatBotHistoryAdapter; no instance is cached here.
 */
public final class ProviderFactory implements d_2<ChatBotHistoryAdapter> {
    private final a_2<ExecutorProvider> executorProvider;

    private final a_2<ChatStorage> chatStorageProvider;

    private final a_2<ProfileRepository> profileRepositoryProvider;

    /**
     * The three providers are kept as given and only queried inside get().
     */
    public ProviderFactory(a_2<ExecutorProvider> executorProvider, a_2<ChatStorage> chatStorageProvider,
            a_2<ProfileRepository> profileRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.chatStorageProvider = chatStorageProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static ProviderFactory create(a_2<ExecutorProvider> executorProvider,
            a_2<ChatStorage> chatStorageProvider, a_2<ProfileRepository> profileRepositoryProvider) {
        return new ProviderFactory(executorProvider, chatStorageProvider, profileRepositoryProvider);
    }

    public static ChatBotHistoryAdapter newInstance(ExecutorProvider executors, ChatStorage storage,
            ProfileRepository profileRepository) {
        return new ChatBotHistoryAdapter(executors, storage, profileRepository);
    }

    @Override
    public ChatBotHistoryAdapter get() {
        // Providers are queried in argument order on every call: executor, storage, then profile
        // repository.
        return newInstance(executorProvider.get(), chatStorageProvider.get(), profileRepositoryProvider.get());
    }
}
