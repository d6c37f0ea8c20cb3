package com.alretra.rennonor.ui.legalterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalTermsViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    // A null name fails in checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(LegalTermsViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
