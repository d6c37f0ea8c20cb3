package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories;

public final class SubcategoriesViewModelName {
  /**
   * Returns the fully qualified name of SubcategoriesFragmentViewModel.
   */
  public static String getViewModelName() {
    // This is a plain string, so a rename or move of the class must be mirrored here.
    return "com.ru.rennonor.ui.main.fragment.product_catalog.subcategories.SubcategoriesFragmentViewModel";
  }
}
