/*
 * Sets FragmentLk's analytics and settings fields by direct assignment, one static method per
 * field; those fields must be visible within this package.
 */
package com.ru.rennonor.ui.main.fragment.lk;

import analytics.AnalyticsTracker;
import app.session.MeltavoPreferences;

public final class FragmentLkInjector {
  public static void injectAnalytics(FragmentLk fragmentLk, AnalyticsTracker analytics) {
    fragmentLk.analytics = analytics;
  }

  public static void injectSettings(FragmentLk fragmentLk, MeltavoPreferences settings) {
    fragmentLk.settings = settings;
  }
}
