package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

import inject.KeyProvider;
import inject.ViewModelKeys;

public final class ScanAndGoEmailViewModelKeyProvider implements KeyProvider<String> {
  /**
   * Derives the key from the class-name string, not from a class reference.
   */
  public static String provide() {
    return ViewModelKeys.keyFor(ScanAndGoEmailViewModelKey.getClassName());
  }
}
