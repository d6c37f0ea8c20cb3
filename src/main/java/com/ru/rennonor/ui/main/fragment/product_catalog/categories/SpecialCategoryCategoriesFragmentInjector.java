/*
 * Declares the one inject call through which a SpecialCategoryCategoriesFragment receives its
 * dependencies.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

public interface SpecialCategoryCategoriesFragmentInjector {
  void inject(SpecialCategoryCategoriesFragment fragment);
}
