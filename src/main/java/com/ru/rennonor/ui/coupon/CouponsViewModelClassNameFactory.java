/*
 * Provides the CouponsViewModel class name string, checked non-null, with a NullPointerException
 * on failure; get delegates to the static method.
 */
package com.ru.rennonor.ui.coupon;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class CouponsViewModelClassNameFactory implements Factory<String> {
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(CouponsViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provideClassName();
  }
}
