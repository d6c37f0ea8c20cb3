/*
 * Static setters that assign the analytics tracker and the preferences directly into the fields of
 * a ScanProductFragment.
 */
package com.ru.rennonor.ui.main.fragment.product_scanner;

import app.session.MeltavoPreferences;

import analytics.AnalyticsTracker;

public final class ScanProductFragmentFieldInjector {
  public static void injectAnalytics(ScanProductFragment instance,
      AnalyticsTracker analytics) {
    // Writes the field directly, so the field must be visible to this package.
    instance.analytics = analytics;
  }

  public static void injectSettings(ScanProductFragment instance,
      MeltavoPreferences settings) {
    instance.settings = settings;
  }
}
