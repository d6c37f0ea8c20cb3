/*
 * Returns a constant fully qualified class name for DeliveryViewModel.
 */
package com.rennonor.delivery.ui;

public final class DeliveryViewModelClassName {
    public static String getClassName() {
        return "com.rennonor.delivery.ui.DeliveryViewModel";
    }
}
