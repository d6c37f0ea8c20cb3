package com.ru.rennonor.ui.main.fragment.scanngo.cart_review;

import bv.d_2;
import bv.h_2;

/**
 * Supplies the view model's class name as its key.
 */
public final class ScanAndGoCartReviewViewModelKeyProvider implements d_2<String> {
  /**
   * The key is derived from the class-name string through h_2.e.
   */
  public static String getKey() {
    return h_2.e(ScanAndGoCartReviewViewModelClassName.getName());
  }
}
