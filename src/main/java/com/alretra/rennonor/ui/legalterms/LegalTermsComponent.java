package com.alretra.rennonor.ui.legalterms;

/**
 * LegalTermsFragment's inject() casts its component to this interface.
 */
public interface LegalTermsComponent {
  void injectLegalTermsFragment(LegalTermsFragment legalTermsFragment);
}
