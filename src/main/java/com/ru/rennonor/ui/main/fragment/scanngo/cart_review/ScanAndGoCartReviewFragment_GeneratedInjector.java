package com.ru.rennonor.ui.main.fragment.scanngo.cart_review;

/**
 * Injects dependencies into a {@link ScanAndGoCartReviewFragment}.
 */
public interface ScanAndGoCartReviewFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void inject(ScanAndGoCartReviewFragment fragment);
}
