/*
 * Supplies the fully qualified name of ScanProductViewModel as a fixed string.
 */
package com.ru.rennonor.ui.main.fragment.product_scanner;

public final class ScanProductViewModelClassName {
  public static String getClassName() {
    return "com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductViewModel";
  }
}
