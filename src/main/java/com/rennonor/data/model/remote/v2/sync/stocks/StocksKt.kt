/*
 * Builds the catalog entity from a sync stock entry, passing goods id, the given store id and max
 * count by position.
 */
@file:JvmName("StocksKt")

package com.rennonor.data.model.remote.v2.sync.stocks

import com.rennonor.data.model.entity.delivery.catalog.Stocks as CatalogStocks

fun Stocks.toCatalogStocks(storeId: String): CatalogStocks {
    return CatalogStocks(
        this.goodsId,
        storeId,
        this.maxCount
    )
}
