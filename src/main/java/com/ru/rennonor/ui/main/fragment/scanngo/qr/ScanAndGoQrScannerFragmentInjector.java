package com.ru.rennonor.ui.main.fragment.scanngo.qr;

/**
 * Implemented by the generated component to inject dependencies into {@code com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerFragment}.
 */
public interface ScanAndGoQrScannerFragmentInjector {
  /**
   * Called once per fragment instance from the base class's inject().
   */
  void injectScanAndGoQrScannerFragment(ScanAndGoQrScannerFragment fragmentScanAndGoQrScanner);
}
