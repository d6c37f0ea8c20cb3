package com.ru.rennonor.ui.main.fragment.scanngo.datamatrix;

import inject.KeyProvider;
import inject.ViewModelKeys;

public final class ScanAndGoDataMatrixViewModelKeyProvider implements KeyProvider<String> {
  /**
   * Derives the key from the class-name string, not from a class reference.
   */
  public static String provide() {
    return ViewModelKeys.keyFor(ScanAndGoDataMatrixViewModelKey.getClassName());
  }
}
