/*
 * Declares the method that injects a ShopCodeActivity through the component.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner;

public interface ShopCodeInjector {
  void injectShopCodeActivity(ShopCodeActivity shopCodeActivity);
}
