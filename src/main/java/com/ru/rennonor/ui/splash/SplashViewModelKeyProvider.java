package com.ru.rennonor.ui.splash;

import providers.KeyProvider;
import providers.KeyUtils;

public final class SplashViewModelKeyProvider implements KeyProvider<String> {
  /**
   * The key is derived only from the class name string, so it changes whenever that name changes.
   */
  public static String viewModelKey() {
    return KeyUtils.qualifiedKey(SplashViewModelClassName.viewModelClassName());
  }
}
