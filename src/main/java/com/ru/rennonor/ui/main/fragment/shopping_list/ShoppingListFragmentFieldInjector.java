package com.ru.rennonor.ui.main.fragment.shopping_list;

import analytics.a_2;

/**
 * Writes analyticsTracker directly; a second call replaces the earlier tracker.
 */
public final class ShoppingListFragmentFieldInjector {
  public static void injectAnalyticsTracker(ShoppingListFragment fragment, a_2 analyticsTracker) {
    fragment.analyticsTracker = analyticsTracker;
  }
}
