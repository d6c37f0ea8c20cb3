/*
 * Injection entry point that Hilt_SpecialCategoryProductsListFragment casts its component to and
 * calls once.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list;

public interface SpecialCategoryProductsListComponent {
    void inject(SpecialCategoryProductsListFragment specialCategoryProductsListFragment);
}
