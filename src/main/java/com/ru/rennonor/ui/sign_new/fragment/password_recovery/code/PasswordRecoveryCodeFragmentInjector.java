package com.ru.rennonor.ui.sign_new.fragment.password_recovery.code;

/**
 * The fragment component cast in Hilt_PasswordRecoveryCodeFragment.inject must implement this interface.
 */
public interface PasswordRecoveryCodeFragmentInjector {
  void inject(PasswordRecoveryCodeFragment instance);
}
