/*
 * Models a product type that embeds its products, and converts it or a list of it to
 * ProductTypeDTO. Each nested product goes through toProductDTOList, so the price rules in
 * ProductNTKt apply to them.
 */
package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO

@Keep
data class ProductTypeNT(
    @SerializedName("id") val productTypeId: String,
    @SerializedName("name") val productTypeName: String,
    @SerializedName("display_name") val productTypeDisplayName: String? = null,
    @SerializedName("image") val productTypeImage: String? = null,
    @SerializedName("product_amount") val productAmount: Int,
    @SerializedName("products") val products: List<ProductNT> = emptyList()
)


/**
 * complexId keeps the raw id. For "a.b.12" the numeric id is 12, for "a.b" it is 0, and an id
 * without a dot is parsed as a whole, so "7" gives 7.
 */
internal fun ProductTypeNT.toProductTypeDTO(): ProductTypeDTO =
    ProductTypeDTO(
        complexId = productTypeId,
        // numeric suffix after the last dot of the type id, 0 when it is not a number
        id = productTypeId.substringAfterLast(".").toIntOrNull() ?: 0,
        name = productTypeName,
        displayName = productTypeDisplayName,
        image = productTypeImage,
        productAmount = productAmount,
        products = products.toProductDTOList()
        )

/**
 * Only code in this module can call it, and it keeps the input order.
 */
internal fun List<ProductTypeNT>.toProductTypeDTOList(): List<ProductTypeDTO> =
    map { it.toProductTypeDTO() }
