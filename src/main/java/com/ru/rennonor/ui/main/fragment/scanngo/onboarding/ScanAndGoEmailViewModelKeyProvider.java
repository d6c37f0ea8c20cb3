/*
 * Supplies the email view model's class name as a string key, passing it through a null check on
 * each get.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanAndGoEmailViewModelKeyProvider implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanAndGoEmailViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
