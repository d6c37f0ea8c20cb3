/*
 * Implemented by the component; Hilt_FragmentMailing casts to it to inject FragmentMailing.
 */
package com.ru.rennonor.ui.main.fragment.mailing;

public interface MailingFragmentInjector {
  void injectFragment(FragmentMailing fragment);
}
