/*
 * Lets the component inject dependencies into a ScanAndGoCheckoutSuccessFragment.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout_success;

public interface ScanAndGoCheckoutSuccessFragmentComponent {
  void injectFragment(ScanAndGoCheckoutSuccessFragment fragment);
}
