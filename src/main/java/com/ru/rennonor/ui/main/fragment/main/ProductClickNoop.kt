/*
 * A product click handler that ignores every product it is given.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.rennonor.data.model.remote.product_catalog.core.ProductDTO

internal object ProductClickNoop : (ProductDTO) -> Unit {
    override fun invoke(product: ProductDTO) {}
}
