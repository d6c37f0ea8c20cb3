/*
 * Puts the catalog into the details state, asks the cart repository to add the item with its count
 * and goods type, then passes every result to AddItemResultCollector.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination

class AddItemAction(
    private val onState: (CatalogDestination) -> Unit,
    private val model: CartViewModel,
    private val item: ProductUiItem
) {
    suspend fun run() {
        onState(CatalogDestination.DetailsDestination)
        model.cartRepository.addToCart(item.id, item.addedCount, item.goodsType)
            .collect(AddItemResultCollector(onState, model))
    }
}
