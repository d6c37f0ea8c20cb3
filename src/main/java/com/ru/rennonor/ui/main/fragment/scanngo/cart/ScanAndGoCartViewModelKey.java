/*
 * Dagger factory exposing the cart view model name as a String.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart;

import dagger.internal.Factory;

/**
 * Returns the view model name through Preconditions.checkNotNullFromProvides.
 */
public final class ScanAndGoCartViewModelKey implements Factory<String> {
  /**
   * A constant argument means checkNotNullFromProvides always passes.
   */
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ScanAndGoCartViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
