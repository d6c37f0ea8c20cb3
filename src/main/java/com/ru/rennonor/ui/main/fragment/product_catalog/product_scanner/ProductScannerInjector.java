/*
 * Declares the method that injects a ProductScannerActivity through the component.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner;

public interface ProductScannerInjector {
  void injectProductScannerActivity(ProductScannerActivity productScannerActivity);
}
