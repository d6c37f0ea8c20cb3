/*
 * Writes the given analytics tracker directly into a SpecialCategoryCategoriesFragment's analytics
 * field, overwriting any value already there.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

import analytics.AnalyticsTracker;

public final class SpecialCategoryCategoriesFragmentInjectHelper {
  public static void injectAnalytics(SpecialCategoryCategoriesFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analytics = analyticsTracker;
  }
}
