package com.alretra.rennonor.ui.scanning.barcode;

/**
 * The fragment component cast in Hilt_ScanningBarcodeFragment.inject must implement this interface.
 */
public interface ScanningBarcodeFragmentInjector {
  void inject(ScanningBarcodeFragment instance);
}
