/*
 * Factory for the ScanProductViewModel class-name string. get delegates to provide, which throws
 * if the value is null.
 */
package com.ru.rennonor.ui.main.fragment.product_scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanProductViewModelQualifier implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanProductViewModelClassName.getClassName());
  }
}
