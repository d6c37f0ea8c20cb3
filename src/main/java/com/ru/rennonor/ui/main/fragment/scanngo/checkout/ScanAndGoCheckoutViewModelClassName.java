package com.ru.rennonor.ui.main.fragment.scanngo.checkout;

/**
 * Holds the fully qualified class name of the checkout view model.
 */
public final class ScanAndGoCheckoutViewModelClassName {
  /**
   * The key provider builds its key from this exact string, so a renamed view model needs this
   * updated.
   */
  public static String getName() {
    return "com.ru.rennonor.ui.main.fragment.scanngo.checkout.ScanAndGoCheckoutViewModel";
  }
}
