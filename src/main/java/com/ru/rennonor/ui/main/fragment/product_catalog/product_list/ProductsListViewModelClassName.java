/*
 * Returns the fully qualified products list view model class name as a constant string.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list;

public final class ProductsListViewModelClassName {
    public static String getViewModelClassName() {
        return "com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListFragmentFragmentViewModel";
    }
}
