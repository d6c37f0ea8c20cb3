/*
 * Returns the fully qualified class name of the QR scanner view model as a constant string.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.qr;

public final class ScanAndGoQrScannerViewModelClassName {
  public static String getScanAndGoQrScannerViewModelClassName() {
    return "com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerViewModel";
  }
}
