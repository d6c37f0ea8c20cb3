/*
 * Exposes that class name through Dagger's Factory: checkNotNullFromProvides throws if it is null,
 * and get() returns the same string.
 */
package com.ru.rennonor.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModelKeyProvider implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelClassName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
