package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

import bv.d_2;
import bv.h_2;

public final class ProductCategoriesViewModelKey implements d_2<String> {
  /**
   * The key is derived from the name string, so changing that name also changes this key.
   */
  public static String getViewModelKey() {
    return h_2.e(ProductCategoriesViewModelName.getViewModelName());
  }
}
