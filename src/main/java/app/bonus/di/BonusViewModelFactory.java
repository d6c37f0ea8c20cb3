/*
 * Builds BonusViewModel instances for a Dagger-generated graph: get() asks both stored providers
 * for a value on each call and hands the pair to newInstance, which calls the constructor
 * directly.
 */
package app.bonus.di;

import app.executors.ExecutorProvider;
import app.storage.ChatStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusViewModelFactory implements Factory<BonusViewModel> {
  private final Provider<ExecutorProvider> schedulersProvider;

  private final Provider<ChatStorage> chatStorageProvider;

  public BonusViewModelFactory(Provider<ExecutorProvider> schedulersProvider,
      Provider<ChatStorage> chatStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.chatStorageProvider = chatStorageProvider;
  }

  @Override
  public BonusViewModel get() {
    // Nothing is cached here, so whether two view models share an ExecutorProvider or ChatStorage
    // depends only on how those providers are scoped.
    return newInstance(schedulersProvider.get(), chatStorageProvider.get());
  }

  public static BonusViewModelFactory create(
      Provider<ExecutorProvider> schedulersProvider,
      Provider<ChatStorage> chatStorageProvider) {
    return new BonusViewModelFactory(schedulersProvider, chatStorageProvider);
  }

  public static BonusViewModel newInstance(ExecutorProvider schedulers,
      ChatStorage chatStorage) {
    return new BonusViewModel(schedulers, chatStorage);
  }
}
