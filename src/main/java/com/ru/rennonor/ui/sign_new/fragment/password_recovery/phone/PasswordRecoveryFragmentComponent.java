package com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone;

/**
 * The fragment component cast in Hilt_PasswordRecoveryFragment.inject must implement this interface.
 */
public interface PasswordRecoveryFragmentComponent {
  void inject(PasswordRecoveryFragment instance);
}
