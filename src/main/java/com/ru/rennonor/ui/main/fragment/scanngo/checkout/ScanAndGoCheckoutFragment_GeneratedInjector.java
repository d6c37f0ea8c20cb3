package com.ru.rennonor.ui.main.fragment.scanngo.checkout;

/**
 * Injects dependencies into a {@link ScanAndGoCheckoutFragment}.
 */
public interface ScanAndGoCheckoutFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void inject(ScanAndGoCheckoutFragment fragment);
}
