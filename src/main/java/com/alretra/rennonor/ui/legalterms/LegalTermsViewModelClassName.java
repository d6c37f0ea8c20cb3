package com.alretra.rennonor.ui.legalterms;

public final class LegalTermsViewModelClassName {
  public static String getClassName() {
    // Fully qualified LegalTermsViewModel name, returned as its key string.
    return "com.alretra.rennonor.ui.legalterms.LegalTermsViewModel";
  }
}
