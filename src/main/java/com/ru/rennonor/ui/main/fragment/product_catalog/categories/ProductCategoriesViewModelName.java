/*
 * Returns a fixed class-name string, the same on every call, which ProductCategoriesViewModelKey
 * uses as the view model key.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

public final class ProductCategoriesViewModelName {
  public static String getViewModelName() {
    return "com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel";
  }
}
