/*
 * Returns a constant fully qualified class name for CatalogViewModel.
 */
package com.rennonor.delivery.ui.catalog.ui;

public final class CatalogViewModelClassName {
    public static String getClassName() {
        return "com.rennonor.delivery.ui.catalog.ui.CatalogViewModel";
    }
}
