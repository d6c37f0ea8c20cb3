package com.ru.rennonor.ui.main.fragment.product_catalog.products_type;

import bv.d_2;

/**
 * The key is derived by passing getClassName() to bv.h_2.e, so it changes whenever that string
 * changes.
 */
public final class ProductsTypeViewModelKey implements d_2<String> {
  public static String getViewModelKey() {
    return bv.h_2.e(ProductsTypeViewModelClass.getClassName());
  }
}
