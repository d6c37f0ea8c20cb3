package com.ru.rennonor.ui.main.fragment.product_catalog.host;

import bv.d_2;
import bv.h_2;

/**
 * Key derived from the class name string, so both change together.
 */
public final class ProductCatalogNavViewModelKey implements d_2<String> {
    public static String getViewModelKey() {
        return h_2.e(ProductCatalogNavViewModelClassName.getViewModelClassName());
    }
}
