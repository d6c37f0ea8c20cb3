package com.ru.rennonor.ui.scanner;

/**
 * The activity component cast in Hilt_ScannerActivity.inject must implement this interface.
 */
public interface ScannerActivityComponent {
  void inject(ScannerActivity instance);
}
