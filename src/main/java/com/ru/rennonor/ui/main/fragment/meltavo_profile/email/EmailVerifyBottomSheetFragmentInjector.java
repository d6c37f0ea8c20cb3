package com.ru.rennonor.ui.main.fragment.meltavo_profile.email;

/**
 * The fragment component cast in Hilt_EmailVerifyBottomSheetFragment.inject must implement this interface.
 */
public interface EmailVerifyBottomSheetFragmentInjector {
  void injectEmailVerifyBottomSheetFragment(EmailVerifyBottomSheetFragment instance);
}
