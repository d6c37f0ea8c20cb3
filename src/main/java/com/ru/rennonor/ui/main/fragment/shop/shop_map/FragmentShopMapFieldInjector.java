/*
 * Static setters that each write one injected dependency straight into a field of the given
 * FragmentShopMap, so those fields cannot be private.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map;

import app.session.MeltavoPreferences;
import com.ru.rennonor.util.Utils;

import analytics.AnalyticsTracker;

/**
 * Sets injected dependencies on {@code com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopMap}.
 */
public final class FragmentShopMapFieldInjector {
  /**
   * Overwrites any earlier value, and a null argument is stored as it is.
   */
  public static void injectAnalytics(FragmentShopMap instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectSettings(FragmentShopMap instance,
      MeltavoPreferences settings) {
    instance.settings = settings;
  }

  public static void injectUtils(FragmentShopMap instance,
      Utils utils) {
    instance.utils = utils;
  }
}
