package com.ru.rennonor.ui.main.fragment.scanngo.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view model's class name as its key.
 */
public final class ScanAndGoCheckoutViewModelKeyProvider implements Factory<String> {
  /**
   * The key is derived from the class-name string through Preconditions.e.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ScanAndGoCheckoutViewModelClassName.getName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
