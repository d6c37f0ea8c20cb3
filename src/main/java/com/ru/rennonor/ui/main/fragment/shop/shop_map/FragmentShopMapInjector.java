package com.ru.rennonor.ui.main.fragment.shop.shop_map;

/**
 * Implemented by the generated component to inject dependencies into {@code com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopMap}.
 */
public interface FragmentShopMapInjector {
  /**
   * Called once per fragment instance from the base class's inject().
   */
  void injectFragmentShopMap(FragmentShopMap fragmentShopMap);
}
