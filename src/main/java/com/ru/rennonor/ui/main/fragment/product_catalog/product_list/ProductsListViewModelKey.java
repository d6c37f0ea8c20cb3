/*
 * Provides the products list view model class name as a String key; checkNotNullFromProvides
 * throws NullPointerException on null, and get delegates to the static method.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list;

import dagger.internal.Preconditions;

public final class ProductsListViewModelKey implements dagger.internal.Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ProductsListViewModelClassName.getViewModelClassName());
    }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
