package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories;

import bv.h_2;

public final class SubcategoriesViewModelKey implements bv.d_2<String> {
  /**
   * Returns the fully qualified name of SubcategoriesFragmentViewModel as its key.
   */
  public static String getViewModelKey() {
    // The key is derived from the name string, so it changes whenever that string changes.
    return h_2.e(SubcategoriesViewModelName.getViewModelName());
  }
}
