/*
 * Builds a Product for a cart line. It takes id, count and endSumm from the line and the rest from
 * the catalog goods, price list and stock data.
 */
package com.rennonor.data.model.remote.v2.cart

import com.rennonor.data.model.entity.delivery.catalog.Goods
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.entity.delivery.catalog.Stocks
import com.rennonor.data.model.entity.delivery.catalog.hasPositiveUnitPrice
import com.rennonor.data.model.entity.delivery.catalog.hasStock
import com.rennonor.data.model.entity.delivery.catalog.toRemotePricelist
import com.rennonor.data.model.remote.combo.WeightSettings
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.request.ProductType
import com.rennonor.data.model.remote.request.UnitType

fun ProductsCart.toProduct(
    goods: Goods,
    priceList: Pricelist?,
    stocks: Stocks?,
) =
    Product(
        id,
        goods.itemCode,
        goods.displayName,
        stocks?.hasStock() == true && priceList?.hasPositiveUnitPrice() == true,
        null,
        null,
        UnitType.entries.firstOrNull { it.value == goods.unit },
        goods.fullName,
        mainImage = goods.mainImage,
        maxCount = stocks?.maxCount,
        count = count,
        pricelist = priceList?.toRemotePricelist(),
        salePercent = priceList?.toRemotePricelist()?.getSalePercentCalculated(),
        type = ProductType.entries.firstOrNull { it.value == goods.type },
        weightSettings = goods.quantum?.let { WeightSettings(it.toInt()) },
        endSumm = endSumm.toDoubleOrNull(),
        characteristics = goods.characteristics,
        energyValues = goods.energyValues
    )
