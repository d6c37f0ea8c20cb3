/*
 * Loads pricelists for the product list of the response fixed at construction, so each call asks
 * the view model about the same cart products.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.remote.v2.cart.CartResponse
import kotlinx.coroutines.CoroutineScope

class PricelistsLoader(
    private val model: CartViewModel,
    private val response: CartResponse
) {

    suspend operator fun invoke(flow: CoroutineScope): List<Pricelist> {
        return model.invokeLoadPricelists(response.cart.productsCartList)
    }
}
