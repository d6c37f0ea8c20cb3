package com.ru.rennonor.ui.main.fragment.scanngo.checkout_error;

/**
 * Injects dependencies into a {@link ScanAndGoCheckoutErrorFragment}.
 */
public interface ScanAndGoCheckoutErrorFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void inject(ScanAndGoCheckoutErrorFragment fragment);
}
