package com.ru.rennonor.ui.main.fragment.product_catalog.product_list;

import bv.h_2;

public final class ProductsListViewModelKey implements bv.d_2<String> {
    public static String getViewModelKey() {
        return h_2.e(ProductsListViewModelClassName.getViewModelClassName());
    }
}
