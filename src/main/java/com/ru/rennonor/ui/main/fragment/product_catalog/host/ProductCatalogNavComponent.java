/*
 * Injection entry point that Hilt_ProductCatalogNavFragment casts its component to and calls once.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host;

public interface ProductCatalogNavComponent {
    void inject(ProductCatalogNavFragment productCatalogNavFragment);
}
