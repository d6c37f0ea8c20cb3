/*
 * Forwards each clicked product to SearchViewModel.openProduct, so the method can be passed as a
 * one-argument callback.
 */
package app.search.ui

import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.search.ui.SearchViewModel

internal class ProductClickReference(
    private val receiver: SearchViewModel
) : Function1<ProductUiItem, Unit> {
    override fun invoke(product: ProductUiItem) {
        receiver.openProduct(product)
    }
}
