/*
 * Returns the fully qualified class name of the catalog host view model as a constant string.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host;

public final class ProductCatalogNavViewModelClassName {
    public static String getViewModelClassName() {
        return "com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel";
    }
}
