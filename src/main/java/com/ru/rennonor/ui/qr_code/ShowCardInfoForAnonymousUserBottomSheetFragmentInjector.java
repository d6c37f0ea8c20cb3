package com.ru.rennonor.ui.qr_code;

/**
 * The fragment component cast in Hilt_ShowCardInfoForAnonymousUserBottomSheetFragment.inject must implement this interface.
 */
public interface ShowCardInfoForAnonymousUserBottomSheetFragmentInjector {
  void inject(ShowCardInfoForAnonymousUserBottomSheetFragment instance);
}
