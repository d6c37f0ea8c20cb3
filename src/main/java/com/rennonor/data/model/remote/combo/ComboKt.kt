/*
 * Turns combos into the same list-item model used for products, so combos can be shown alongside
 * them; each one is tagged as a combo goods type and counted by the piece.
 */
@file:JvmName("ComboKt")

package com.rennonor.data.model.remote.combo

import com.rennonor.data.model.remote.category.Pricelist
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.request.GoodsType
import com.rennonor.data.model.remote.request.ProductType

/**
 * Маппинг Combo -> ProductUiItem
 */
fun Combo.toProductUiItem(): ProductUiItem {
    // Both the price and the sale price are set from the combo price, so no discount shows. A
    // missing count or maximum becomes 0, and a missing image becomes an empty link.
    return ProductUiItem(
        name = this.displayName ?: "Отсутствует название",
        imageLink = this.mainImage ?: "",
        pricelist = Pricelist(
            price = this.price,
            withSale = this.price
        ),
        addedCount = this.count ?: 0,
        availableCount = this.maxCount ?: 0,
        type = ProductType.PIECE,
        unit = this.unit,
        id = this.id,
        goodsType = GoodsType.COMBO,
        endSumm = this.endSumm,
        isAvailable = this.isAvailable
    )
}

/**
 * Keeps the original order, one item per combo; an empty list yields an empty list.
 */
fun List<Combo>.toProductUiItemList(): List<ProductUiItem> = map { it.toProductUiItem() }
