/*
 * Builds a ChatStorage for Dagger. On each get, it fetches an ExecutorProvider and an SdkDb from
 * their Providers and passes them to the ChatStorage constructor.
 */
package ui;

import app.executors.ExecutorProvider;
import com.fensanix.sdk.db.SdkDb;
import dagger.internal.Factory;
import javax.inject.Provider;
import persistence.ChatStorage;

public final class ChatStorageFactory implements Factory<ChatStorage> {
  private final Provider<ExecutorProvider> executorProvider;

  private final Provider<SdkDb> sdkDbProvider;

  public ChatStorageFactory(Provider<ExecutorProvider> executorProvider,
      Provider<SdkDb> sdkDbProvider) {
    this.executorProvider = executorProvider;
    this.sdkDbProvider = sdkDbProvider;
  }

  public static ChatStorageFactory create(Provider<ExecutorProvider> executorProvider,
      Provider<SdkDb> sdkDbProvider) {
    return new ChatStorageFactory(executorProvider, sdkDbProvider);
  }

  /**
   * Builds a ChatStorage from ready-made values, bypassing the Providers.
   */
  public static ChatStorage newInstance(ExecutorProvider executors, SdkDb sdkDb) {
    return new ChatStorage(executors, sdkDb);
  }

  @Override
  public ChatStorage get() {
    return newInstance(executorProvider.get(), sdkDbProvider.get());
  }
}
