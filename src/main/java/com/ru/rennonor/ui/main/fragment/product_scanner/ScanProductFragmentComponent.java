/*
 * Contract that a fragment component implements to inject dependencies into a ScanProductFragment.
 */
package com.ru.rennonor.ui.main.fragment.product_scanner;

public interface ScanProductFragmentComponent {
  void inject(ScanProductFragment uiFragment);
}
