/*
 * Acts as a Dagger Factory for the string that keys the categories view model. get delegates to
 * getViewModelKey, which passes the fixed name through Dagger's non-null check.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCategoriesViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProductCategoriesViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
