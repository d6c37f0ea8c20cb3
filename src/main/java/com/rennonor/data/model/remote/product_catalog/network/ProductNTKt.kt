@file:JvmName("ProductNTKt")

package com.rennonor.data.model.remote.product_catalog.network

import com.rennonor.data.model.remote.product_catalog.core.ProductDTO

/**
 * priceList.price must parse as a number or this mapping throws.
 */
@JvmName("toProductDTO")
fun ProductNT.toProductDTO(): ProductDTO = ProductDTO(
    id = this.productId,
    name = this.name,
    displayName = this.displayName,
    description = this.description,
    price = this.priceList.price.toDouble(),
    priceSale = this.priceList.discountPrice?.toDoubleOrNull(),
    // Discount in percent relative to the regular price
    salePercent = this.priceList.discountPrice?.toDoubleOrNull()?.let {
        // Truncates toward zero: price 300, discount 199 gives 66.33, so 66, then 34 percent.
        100 - ((it * 100 / this.priceList.price.toDouble()).toInt())
    },
    priceFor = this.priceFor,
    mainImage = this.mainImage,
    images = this.images,
    // A discount limit of 0 is treated as absent
    limit = this.priceList.discountLimit.takeIf { it != 0 },
    // Fall back to the price list's discount dates when the product has none
    activeFrom = this.activeFrom.takeIf { !it.isNullOrEmpty() }  ?: this.priceList.discountBeginDate,
    activeTo = this.activeTo.takeIf { !it.isNullOrEmpty() } ?: this.priceList.discountEndDate
)

/**
 * Maps element by element, keeping order.
 */
@JvmName("toProductDTOList")
fun List<ProductNT>.toProductDTOList(): List<ProductDTO> = this.map { it.toProductDTO() }
