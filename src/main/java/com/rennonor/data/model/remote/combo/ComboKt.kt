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
    // Both pricelist prices take the same price, so no second price is shown. Missing count or
    // maxCount becomes 0, and productType is PIECE whatever the unit.
    return ProductUiItem(
        name = this.displayName ?: "Отсутствует название",
        image = this.mainImage ?: "",
        pricelist = Pricelist(
            firstPrice = this.price,
            secondPrice = this.price
        ),
        volume = this.count ?: 0,
        freeQuantity = this.maxCount ?: 0,
        productType = ProductType.PIECE,
        metric = this.unit,
        productIdAttr = this.id,
        goodsType = GoodsType.COMBO,
        combinationEndSumm = this.endSumm,
        isAvailable = this.isAvailable
    )
}

/**
 * Keeps order, one item per combo.
 */
fun List<Combo>.toProductUiItemList(): List<ProductUiItem> = map { it.toProductUiItem() }
