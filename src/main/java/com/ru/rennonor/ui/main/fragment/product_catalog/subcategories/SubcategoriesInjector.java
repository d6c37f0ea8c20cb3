/*
 * Declares the method that Hilt_SubcategoriesFragment calls on its component, once, to inject the
 * fragment.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories;

public interface SubcategoriesInjector {
  void inject(SubcategoriesFragment fragment);
}
