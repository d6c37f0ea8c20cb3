/*
 * Declares the injection call that Hilt_ScanAndGoCartFragment.inject makes on its component.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart;

public interface ScanAndGoCartFragmentComponent {
  void injectScanAndGoCart(ScanAndGoCartFragment scanAndGoCartFragment);
}
