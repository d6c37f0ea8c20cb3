/*
 * Assigns the analytics tracker directly into the fragment's package-visible field, with no null
 * check.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

import analytics.AnalyticsTracker;

public final class ScanAndGoInfoFragmentMembersInjector {
  public static void injectAnalytics(ScanAndGoInfoFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
