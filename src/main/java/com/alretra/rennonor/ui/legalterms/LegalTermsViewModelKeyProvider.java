package com.alretra.rennonor.ui.legalterms;

import daggerinternal.Factory;
import daggerinternal.ProvidesChecks;

public final class LegalTermsViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    // A null name fails in checkNotNullFromProvides instead of being returned.
    return ProvidesChecks.checkNotNullFromProvides(LegalTermsViewModelClassName.getClassName());
  }
}
