/*
 * Returns a constant fully qualified class name for OrderDetailsViewModel, never null.
 */
package com.rennonor.delivery.ui.history.details.ui;

public final class OrderDetailsViewModelClassName {
    public static String getClassName() {
        return "com.rennonor.delivery.ui.history.details.ui.OrderDetailsViewModel";
    }
}
