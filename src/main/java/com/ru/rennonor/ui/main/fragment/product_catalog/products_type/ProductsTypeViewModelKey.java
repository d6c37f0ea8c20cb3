package com.ru.rennonor.ui.main.fragment.product_catalog.products_type;

import dagger.internal.Factory;

/**
 * The key is derived by passing getClassName() to dagger.internal.Preconditions.checkNotNullFromProvides, so it changes whenever that string
 * changes.
 */
public final class ProductsTypeViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductsTypeViewModelClass.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
