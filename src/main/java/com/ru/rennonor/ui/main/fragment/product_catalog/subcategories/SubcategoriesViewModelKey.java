package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories;

import dagger.internal.Preconditions;

public final class SubcategoriesViewModelKey implements dagger.internal.Factory<String> {
  /**
   * Returns the fully qualified name of SubcategoriesFragmentViewModel as its key.
   */
  public static String getViewModelKey() {
    // The key is derived from the name string, so it changes whenever that string changes.
    return Preconditions.checkNotNullFromProvides(SubcategoriesViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
