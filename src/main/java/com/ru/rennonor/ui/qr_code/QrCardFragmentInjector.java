package com.ru.rennonor.ui.qr_code;

/**
 * The fragment component cast in Hilt_QrCardFragment.inject must implement this interface.
 */
public interface QrCardFragmentInjector {
  void inject(QrCardFragment instance);
}
