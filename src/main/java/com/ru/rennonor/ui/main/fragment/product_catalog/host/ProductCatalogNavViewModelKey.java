/*
 * Provides the catalog host view model's class name as a String key. The static method passes it
 * through checkNotNullFromProvides, which throws NullPointerException on null, and get delegates
 * to that method.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCatalogNavViewModelKey implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ProductCatalogNavViewModelClassName.getViewModelClassName());
    }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
