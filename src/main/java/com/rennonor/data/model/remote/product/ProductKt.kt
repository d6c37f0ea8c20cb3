/*
 * Converts server products into the items the UI works with, and turns those items back into
 * products. The return trip loses data: toProduct leaves fullName, fullDescription,
 * characteristics, energyValues and the availability, replace and deleted flags at null. A null
 * count or maxCount also comes back as 0.
 */
@file:JvmName("ProductKt")

package com.rennonor.data.model.remote.product

import com.rennonor.data.model.remote.request.GoodsType

/**
 * A salePercent of zero or less becomes null, so 0 gives null and 15 stays 15. Missing name and
 * image text become empty strings.
 */
fun Product.toUiItem(): ProductUiItem {
    return ProductUiItem(
        name = displayName.orEmpty(),
        imageLink = mainImage.orEmpty(),
        pricelist = pricelist,
        id = id,
        productCode = itemCode,
        description = fullDescription,
        addedCount = count ?: 0,
        salePercent = salePercent?.takeIf { it > 0 },
        type = type,
        goodsType = GoodsType.PRODUCT,
        unit = unit,
        weightSettings = weightSettings,
        availableCount = maxCount ?: 0,
        endSumm = endSumm,
        characteristics = characteristics,
        energyValues = energyValues,
        isDeleted = isDeleted,
        needToReplace = needToReplace,
        isAvailable = isAvailable,
    )
}

/**
 * Any Product field not passed here keeps its null default.
 */
fun ProductUiItem.toProduct(): Product {
    return Product(
        id = id,
        itemCode = productCode,
        displayName = name,
        unit = unit,
        mainImage = imageLink.orEmpty(),
        pricelist = pricelist,
        count = addedCount,
        maxCount = availableCount,
        salePercent = salePercent,
        type = type,
        weightSettings = weightSettings,
        endSumm = endSumm,
    )
}

fun List<Product>.toUiItemList(): List<ProductUiItem> {
    // Converts each product with toUiItem and keeps the list order.
    return map(Product::toUiItem)
}
