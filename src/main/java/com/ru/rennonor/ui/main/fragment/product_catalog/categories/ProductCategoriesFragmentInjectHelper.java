/*
 * Gives a ProductCategoriesFragment its analytics tracker by writing it straight into the
 * fragment's analytics field, replacing any earlier value.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

import analytics.AnalyticsTracker;

public final class ProductCategoriesFragmentInjectHelper {
  public static void injectAnalytics(ProductCategoriesFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analytics = analyticsTracker;
  }
}
