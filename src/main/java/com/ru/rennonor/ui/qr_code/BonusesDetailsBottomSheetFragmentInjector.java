package com.ru.rennonor.ui.qr_code;

/**
 * The fragment component cast in Hilt_BonusesDetailsBottomSheetFragment.inject must implement this interface.
 */
public interface BonusesDetailsBottomSheetFragmentInjector {
  void inject(BonusesDetailsBottomSheetFragment instance);
}
