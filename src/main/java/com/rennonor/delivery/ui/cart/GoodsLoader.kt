/*
 * Loads catalog goods for the product list of the response fixed at construction, so every call
 * asks the view model about the same products.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.entity.delivery.catalog.Goods
import com.rennonor.data.model.remote.v2.cart.CartResponse
import kotlinx.coroutines.CoroutineScope

class GoodsLoader(
    private val model: CartViewModel,
    private val response: CartResponse
) {

    suspend operator fun invoke(flow: CoroutineScope): List<Goods> {
        return model.invokeLoadGoods(response.cart.productsCartList)
    }
}
