/*
 * Supplies the QR scanner view model's class name as a String, either through the static method or
 * as a Dagger Factory.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key of
 * {@link com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerViewModel}.
 */
public final class ScanAndGoQrScannerViewModelKeyProvider implements Factory<String> {
  /**
   * The wrapped value is a string literal, so the null check always passes.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ScanAndGoQrScannerViewModelClassName.getScanAndGoQrScannerViewModelClassName());
  }

  @Override
  public String get() {
    return provideKey();
  }
}
