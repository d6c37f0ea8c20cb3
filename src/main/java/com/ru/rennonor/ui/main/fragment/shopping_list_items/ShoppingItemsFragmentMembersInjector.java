/*
 * Assigns an AnalyticsTracker straight into a ShoppingItemsFragment's analytics field, so that
 * field must stay visible within this package.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list_items;

import analytics.AnalyticsTracker;

public final class ShoppingItemsFragmentMembersInjector  {
  public static void injectAnalytics(ShoppingItemsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
