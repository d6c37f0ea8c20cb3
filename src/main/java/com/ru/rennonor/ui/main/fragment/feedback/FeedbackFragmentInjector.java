/*
 * Assigns an AnalyticsTracker straight into FeedbackFragment's analytics field, which must be
 * visible within this package.
 */
package com.ru.rennonor.ui.main.fragment.feedback;

import analytics.AnalyticsTracker;

public final class FeedbackFragmentInjector {
  public static void injectAnalytics(FeedbackFragment feedbackFragment, AnalyticsTracker analytics) {
    feedbackFragment.analytics = analytics;
  }
}
