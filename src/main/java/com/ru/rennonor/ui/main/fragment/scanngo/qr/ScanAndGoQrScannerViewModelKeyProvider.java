package com.ru.rennonor.ui.main.fragment.scanngo.qr;

import bv.d_2;
import bv.h_2;

/**
 * Provides the key of
 * {@link com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerViewModel}.
 */
public final class ScanAndGoQrScannerViewModelKeyProvider implements d_2<String> {
  public static String provideKey() {
    // The key comes from the class-name string, so the two must change together.
    return h_2.e(ScanAndGoQrScannerViewModelClassName.getScanAndGoQrScannerViewModelClassName());
  }
}
