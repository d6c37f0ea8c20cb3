/*
 * Supplies the fixed class-name string that ProductsTypeViewModelKey returns as its key.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.products_type;

public final class ProductsTypeViewModelClass {
  public static String getClassName() {
    return "com.ru.rennonor.ui.main.fragment.product_catalog.products_type.ProductsTypeFragmentViewModel";
  }
}
