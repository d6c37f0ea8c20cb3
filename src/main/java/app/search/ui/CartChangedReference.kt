package app.search.ui

import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination

internal class CartChangedReference(
    private val receiver: CartViewModel
) : Function2<ProductUiItem, Function1<CatalogDestination, Unit>, Unit> {
    /**
     * The callback is handed on untouched, so the view model decides whether and when to call it.
     */
    override fun invoke(product: ProductUiItem, callback: Function1<CatalogDestination, Unit>) {
        receiver.onCartChanged(product, callback)
    }
}
