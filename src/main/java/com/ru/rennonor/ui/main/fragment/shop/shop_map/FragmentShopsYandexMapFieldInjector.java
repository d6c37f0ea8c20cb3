/*
 * Static setters that each put one injected dependency directly into a field of
 * FragmentShopsYandexMap; the calls are independent, so their order does not matter.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map;

import app.session.MeltavoPreferences;
import com.ru.rennonor.util.Utils;

import analytics.AnalyticsTracker;
import delivery.UserRepository;

/**
 * Sets injected dependencies on {@code com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopsYandexMap}.
 */
public final class FragmentShopsYandexMapFieldInjector {
  public static void injectAnalytics(FragmentShopsYandexMap instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectSettings(FragmentShopsYandexMap instance,
      MeltavoPreferences settings) {
    instance.settings = settings;
  }

  /**
   * The UserRepository is stored in the field named userManager, not in a field named after its
   * type.
   */
  public static void injectUserRepository(FragmentShopsYandexMap instance,
      UserRepository userRepository) {
    instance.userManager = userRepository;
  }

  public static void injectUtils(FragmentShopsYandexMap instance,
      Utils utils) {
    instance.utils = utils;
  }
}
