package app.bonus.di;

import app.executors.ExecutorProvider;
import app.storage.ChatStorage;
import bv.d_2;
import zw.a_2;

/**
 * Each get() calls get() on both fields and builds a new BonusViewModel. Nothing is cached here.
 */
public final class BonusViewModelFactory implements d_2<BonusViewModel> {
  /**
   * The field names do not match their types: this one yields the ExecutorProvider and
   * analyticsProvider yields the ChatStorage.
   */
  private final a_2<ExecutorProvider> bonusRepositoryProvider;

  private final a_2<ChatStorage> analyticsProvider;

  public BonusViewModelFactory(a_2<ExecutorProvider> bonusRepositoryProvider,
      a_2<ChatStorage> analyticsProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BonusViewModel get() {
    return newInstance(bonusRepositoryProvider.get(), analyticsProvider.get());
  }

  public static BonusViewModelFactory create(
      a_2<ExecutorProvider> bonusRepositoryProvider,
      a_2<ChatStorage> analyticsProvider) {
    return new BonusViewModelFactory(bonusRepositoryProvider, analyticsProvider);
  }

  public static BonusViewModel newInstance(ExecutorProvider bonusRepository,
      ChatStorage analytics) {
    return new BonusViewModel(bonusRepository, analytics);
  }
}
