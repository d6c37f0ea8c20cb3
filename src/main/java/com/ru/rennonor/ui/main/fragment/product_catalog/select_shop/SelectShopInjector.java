/*
 * Declares the method that Hilt_SelectShopFragment calls on its component, once, to inject the
 * fragment.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.select_shop;

public interface SelectShopInjector {
  void inject(SelectShopFragment fragment);
}
