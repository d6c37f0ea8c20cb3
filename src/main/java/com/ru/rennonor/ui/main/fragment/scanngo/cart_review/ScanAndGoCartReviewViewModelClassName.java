package com.ru.rennonor.ui.main.fragment.scanngo.cart_review;

/**
 * Holds the fully qualified class name of the cart review view model.
 */
public final class ScanAndGoCartReviewViewModelClassName {
  /**
   * The key provider builds its key from this exact string, so a renamed view model needs this
   * updated.
   */
  public static String getName() {
    return "com.ru.rennonor.ui.main.fragment.scanngo.cart_review.ScanAndGoCartReviewViewModel";
  }
}
