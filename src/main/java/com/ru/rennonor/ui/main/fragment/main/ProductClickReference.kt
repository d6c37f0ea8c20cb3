/*
 * Passes each product click, a null product included, straight to the fragment's onProductClick.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.rennonor.data.model.remote.product_catalog.core.ProductDTO

internal class ProductClickReference(
    private val fragment: FragmentMain
) : (ProductDTO?) -> Unit {
    override fun invoke(product: ProductDTO?) {
        fragment.onProductClick(product)
    }
}
