/*
 * Dagger factory supplying the receipts-history view model name as a String.
 */
package com.ru.rennonor.ui.main.fragment.receipts_history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view model name, passed through Preconditions.checkNotNullFromProvides.
 */
public final class ReceiptsHistoryViewModelKey implements Factory<String> {
  /**
   * The argument is a constant string, so the null check never fails.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceiptsHistoryViewModelName.getViewModelName());
  }

  /**
   * Delegates to provide, so every call returns an equal string.
   */
  @Override
  public String get() {
    return provide();
  }
}
