/*
 * Turns a synced price into a Pricelist entity bound to the given store.
 */
@file:JvmName("PriceKt")

package com.rennonor.data.model.remote.v2.sync.price

import com.rennonor.data.model.entity.delivery.catalog.Pricelist

fun Price.toPricelist(storeId: String): Pricelist {
    // The server's salePercent is used first, and the derived percentage only when that is null.
    return Pricelist(
        goodsId = this.goodsId,
        storeId = storeId,
        salePercent = salePercent ?: salePercentCalculated,
        priceForUnit = priceForUnit,
        withSale = withSale,
        priceForQuantum = priceForQuantum,
        saleForQuantum = saleForQuantum
    )
}
