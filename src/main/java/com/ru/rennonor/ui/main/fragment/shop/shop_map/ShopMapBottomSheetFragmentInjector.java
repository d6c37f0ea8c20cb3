package com.ru.rennonor.ui.main.fragment.shop.shop_map;

/**
 * Implemented by the generated component to inject dependencies into {@code com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragment}.
 */
public interface ShopMapBottomSheetFragmentInjector {
  /**
   * Called once per fragment instance from the base class's inject().
   */
  void injectShopMapBottomSheetFragment(ShopMapBottomSheetFragment shopMapBottomSheetFragment);
}
