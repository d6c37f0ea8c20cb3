/*
 * Stores the given AnalyticsTracker in a ShoppingListFragment's analytics field, replacing any
 * earlier value.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list;

import analytics.AnalyticsTracker;

public final class ShoppingListFragmentFieldInjector {
  public static void injectAnalyticsTracker(ShoppingListFragment fragment, AnalyticsTracker analyticsTracker) {
    fragment.analytics = analyticsTracker;
  }
}
