package com.ru.rennonor.ui.main.fragment.shop.shop_map;

import session.SessionPreferences;

/**
 * Sets injected dependencies on {@code com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragment}.
 */
public final class ShopMapBottomSheetFragmentFieldInjector {
  public static void injectSettings(
      ShopMapBottomSheetFragment instance, SessionPreferences settings) {
    // This is a plain field write, so settings must stay visible within this package. A null value
    // is stored unchecked.
    instance.settings = settings;
  }
}
