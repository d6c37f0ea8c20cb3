package com.ru.rennonor.ui.main.fragment.product_scanner;

import app.session.SessionPreferences;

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
      SessionPreferences settings) {
    instance.settings = settings;
  }
}
