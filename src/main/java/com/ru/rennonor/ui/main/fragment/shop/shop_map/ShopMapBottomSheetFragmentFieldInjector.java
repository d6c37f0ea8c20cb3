/*
 * A single static setter that stores the injected MeltavoPreferences in the fragment's
 * appPreferences field, even though the parameter is named settings.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map;

import app.session.MeltavoPreferences;

/**
 * Sets injected dependencies on {@code com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragment}.
 */
public final class ShopMapBottomSheetFragmentFieldInjector {
  public static void injectSettings(
      ShopMapBottomSheetFragment instance, MeltavoPreferences settings) {
    instance.appPreferences = settings;
  }
}
