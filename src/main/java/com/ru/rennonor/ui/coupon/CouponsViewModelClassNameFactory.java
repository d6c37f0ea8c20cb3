package com.ru.rennonor.ui.coupon;

import providers.NullChecks;
import providers.ValueFactory;

@SuppressWarnings("nullness")
public final class CouponsViewModelClassNameFactory implements ValueFactory<String> {
  public static String provideClassName() {
    // Fails fast if the name is ever null.
    return NullChecks.checkNotNull(CouponsViewModelClassName.getClassName());
  }
}
