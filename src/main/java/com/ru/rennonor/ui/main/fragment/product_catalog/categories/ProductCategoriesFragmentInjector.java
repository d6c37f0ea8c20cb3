/*
 * Declares the single inject call that supplies a ProductCategoriesFragment with its dependencies.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

public interface ProductCategoriesFragmentInjector {
  void inject(ProductCategoriesFragment fragment);
}
