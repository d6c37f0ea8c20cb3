/*
 * Converts promotions into catalog ProductDTO values, one for each entity, and map keeps the list
 * order.
 */
package com.rennonor.data.model.entity.actions

import com.rennonor.data.model.remote.product_catalog.core.ProductDTO

fun PromoEntity.toProductDto(): ProductDTO {
    // Throws if id, title or oldPrice is null, and a discount such as "15%" becomes 15.
    return ProductDTO(
        id = this.id!!.toInt(),
        name = this.title!!,
        displayName = this.title,
        description = this.description,
        price = this.oldPrice!!,
        priceSale = this.newPrice,
        salePercent = this.discount?.replace("%", "")?.toInt(),
        mainImage = this.imageUrl,
        expires = this.expires
    )
}

fun List<PromoEntity>.toProductDtoList(): List<ProductDTO> {
    return this.map { it.toProductDto() }
}
