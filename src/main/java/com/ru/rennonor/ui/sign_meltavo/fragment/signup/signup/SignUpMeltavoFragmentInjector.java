package com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup;

/**
 * The fragment component cast in Hilt_SignUpMeltavoFragment.inject must implement this interface.
 */
public interface SignUpMeltavoFragmentInjector {
  void inject(SignUpMeltavoFragment instance);
}
