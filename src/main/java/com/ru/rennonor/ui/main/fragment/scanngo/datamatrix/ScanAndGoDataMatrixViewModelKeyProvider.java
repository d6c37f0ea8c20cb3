/*
 * Supplies the data matrix view model's class name as a string key, passing it through a null
 * check on each get.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.datamatrix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanAndGoDataMatrixViewModelKeyProvider implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanAndGoDataMatrixViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
