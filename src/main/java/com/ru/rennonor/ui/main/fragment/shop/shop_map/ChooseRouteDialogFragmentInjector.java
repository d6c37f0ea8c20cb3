package com.ru.rennonor.ui.main.fragment.shop.shop_map;

/**
 * Implemented by the generated component to inject dependencies into {@code com.ru.rennonor.ui.main.fragment.shop.shop_map.ChooseRouteDialogFragment}.
 */
public interface ChooseRouteDialogFragmentInjector {
  /**
   * Called once per dialog instance from the base class's inject().
   */
  void injectChooseRouteDialogFragment(ChooseRouteDialogFragment chooseRouteDialogFragment);
}
