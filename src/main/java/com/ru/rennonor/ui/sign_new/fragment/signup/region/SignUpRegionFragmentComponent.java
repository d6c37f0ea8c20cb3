package com.ru.rennonor.ui.sign_new.fragment.signup.region;

/**
 * The fragment component cast in Hilt_SignUpRegionFragment.inject must implement this interface.
 */
public interface SignUpRegionFragmentComponent {
  void inject(SignUpRegionFragment instance);
}
