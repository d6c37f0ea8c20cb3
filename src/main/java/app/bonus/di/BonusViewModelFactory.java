package app.bonus.di;

import app.executors.ExecutorProvider;
import app.storage.ChatStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() calls get() on both fields and builds a new BonusViewModel. Nothing is cached here.
 */
public final class BonusViewModelFactory implements Factory<BonusViewModel> {
  /**
   * The field names do not match their types: this one yields the ExecutorProvider and
   * analyticsProvider yields the ChatStorage.
   */
  private final Provider<ExecutorProvider> bonusRepositoryProvider;

  private final Provider<ChatStorage> analyticsProvider;

  public BonusViewModelFactory(Provider<ExecutorProvider> bonusRepositoryProvider,
      Provider<ChatStorage> analyticsProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BonusViewModel get() {
    return newInstance(bonusRepositoryProvider.get(), analyticsProvider.get());
  }

  public static BonusViewModelFactory create(
      Provider<ExecutorProvider> bonusRepositoryProvider,
      Provider<ChatStorage> analyticsProvider) {
    return new BonusViewModelFactory(bonusRepositoryProvider, analyticsProvider);
  }

  public static BonusViewModel newInstance(ExecutorProvider bonusRepository,
      ChatStorage analytics) {
    return new BonusViewModel(bonusRepository, analytics);
  }
}
