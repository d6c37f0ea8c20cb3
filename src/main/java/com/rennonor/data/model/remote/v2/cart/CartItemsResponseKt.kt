/*
 * Builds CartItems by matching each goods entry to a response product with the same id, together
 * with that goods' stock and price.
 */
package com.rennonor.data.model.remote.v2.cart

import com.rennonor.data.model.entity.delivery.catalog.Goods
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.entity.delivery.catalog.Stocks
import com.rennonor.data.model.remote.cart.CartItems
import com.rennonor.data.model.remote.combo.Combo
import com.rennonor.data.model.remote.product.Product

fun CartItemsResponse.toCartItems(
    combosInCart: List<Combo>?,
    goodsInCart: List<Goods>,
    stocks: List<Stocks>,
    priceList: List<Pricelist>,
    cartIsAvailable: Boolean
): CartItems {
    val products = mutableListOf<Product>()
    goodsInCart.forEach { goods ->
        val stock = stocks.firstOrNull { it.goodsId == goods.id }
        val price = priceList.firstOrNull { it.goodsId == goods.id }
        // A goods entry with no matching product is skipped, and so is every entry when
        // productsCartList is null. A missing stock or price is passed to toProduct as null. When
        // ids repeat, the first match wins.
        val product = productsCartList
            ?.firstOrNull { it.id == goods.id }
            ?.toProduct(goods, price, stock)
        if (product != null) {
            products.add(product)
        }
    }
    return CartItems(combosInCart, products, cartIsAvailable)
}
