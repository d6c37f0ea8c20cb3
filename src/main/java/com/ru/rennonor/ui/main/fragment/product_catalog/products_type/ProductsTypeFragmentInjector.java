/*
 * Declares the method that injects a ProductsTypeFragment through the fragment's component.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.products_type;

public interface ProductsTypeFragmentInjector {
  void injectProductsTypeFragment(ProductsTypeFragment productsTypeFragment);
}
