package com.ru.rennonor.ui.main.fragment.product_scanner;

import preferences.AppPreferences;

import analytics.AnalyticsTracker;

/**
 * Assigns the fields directly, so analytics and settings must stay non-private in
 * ScanProductFragment.
 */
public final class ScanProductFragmentFieldInjector {
  public static void injectFirstDependency(ScanProductFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectSecondDependency(ScanProductFragment instance,
      AppPreferences settings) {
    instance.settings = settings;
  }
}
