package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password;

/**
 * The fragment component cast in Hilt_PasswordRecoveryPasswordMeltavoFragment.inject must implement this interface.
 */
public interface PasswordRecoveryPasswordMeltavoFragmentComponent {
  void inject(PasswordRecoveryPasswordMeltavoFragment instance);
}
