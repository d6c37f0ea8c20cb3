package com.ru.rennonor.ui.sign_new.fragment.password_recovery.password;

/**
 * The fragment component cast in Hilt_PasswordRecoveryEnterPasswordFragment.inject must implement this interface.
 */
public interface PasswordRecoveryEnterPasswordFragmentInjector {
  void inject(PasswordRecoveryEnterPasswordFragment instance);
}
