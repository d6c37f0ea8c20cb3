/*
 * Returns a constant fully qualified class name for OrdersHistoryViewModel, never null.
 */
package com.rennonor.delivery.ui.history.list.ui;

public final class OrdersHistoryViewModelClassName {
    public static String getClassName() {
        return "com.rennonor.delivery.ui.history.list.ui.OrdersHistoryViewModel";
    }
}
