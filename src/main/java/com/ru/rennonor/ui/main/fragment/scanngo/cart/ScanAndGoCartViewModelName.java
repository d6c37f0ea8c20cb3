/*
 * Holds the fully qualified cart view model class name returned by ScanAndGoCartViewModelKey.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart;

public final class ScanAndGoCartViewModelName {
  public static String getViewModelName() {
    return "com.ru.rennonor.ui.main.fragment.scanngo.cart.ScanAndGoCartViewModel";
  }
}
