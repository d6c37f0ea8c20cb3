/*
 * Lets the component inject dependencies into a ScanAndGoDataMatrixFragment.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.datamatrix;

public interface ScanAndGoDataMatrixFragmentComponent {
  void injectFragment(ScanAndGoDataMatrixFragment fragment);
}
