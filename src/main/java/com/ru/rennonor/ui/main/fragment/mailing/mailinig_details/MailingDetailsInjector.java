/*
 * Implemented by the component; the details base class casts to it to inject
 * FragmentMailingDetails.
 */
package com.ru.rennonor.ui.main.fragment.mailing.mailinig_details;

public interface MailingDetailsInjector {
  void injectFragment(FragmentMailingDetails fragment);
}
