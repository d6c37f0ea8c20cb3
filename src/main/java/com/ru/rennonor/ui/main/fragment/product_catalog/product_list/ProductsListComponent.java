/*
 * Injection entry point that Hilt_ProductsListFragment casts its component to and calls once.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list;

public interface ProductsListComponent {
    void inject(ProductsListFragment productsListFragment);
}
