/*
 * Maps a catalog Goods into the remote Product model, filling stock, price and sum data from
 * optional inputs.
 */
@file:JvmName("GoodsKt")

package com.rennonor.data.model.entity.delivery.catalog

import com.rennonor.data.model.remote.combo.WeightSettings
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.request.ProductType
import com.rennonor.data.model.remote.request.UnitType

fun Goods.toProduct(
    stocks: Stocks? = null,
    pricelist: Pricelist? = null,
    endSumm: String? = null
): Product {
    // Availability needs both a stock and a positive unit price. Unit and type strings with no
    // matching enum value become null, a quantum of 2.7 truncates to 2, and an unparseable endSumm
    // becomes null.
    return Product(
        id,
        itemCode,
        displayName,
        stocks?.hasStock() == true && pricelist?.hasPositiveUnitPrice() == true,
        null,
        null,
        UnitType.entries.firstOrNull { it.value == unit },
        fullName,
        fullDescription,
        mainImage,
        stocks?.maxCount,
        null,
        pricelist?.toRemotePricelist(),
        pricelist?.salePercent,
        ProductType.entries.firstOrNull { it.value == type },
        quantum?.let { WeightSettings(it.toInt()) },
        endSumm?.toDoubleOrNull(),
        characteristics,
        energyValues
    )
}
