/*
 * Assigns an AnalyticsTracker to the fragment's analytics field, which must be visible in this
 * package for this to compile.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host;

import analytics.AnalyticsTracker;

public final class ProductCatalogNavFieldInjector {
    public static void setAnalytics(ProductCatalogNavFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analytics = analyticsTracker;
    }
}
