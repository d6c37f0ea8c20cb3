package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import rf.c_2

/**
 * Unlike category and product ids, productTypeId is a String; products defaults to empty.
 */
@Keep
data class ProductTypeNT(
    @c_2("id") val productTypeId: String,
    @c_2("name") val productTypeName: String,
    @c_2("display_name") val productTypeDisplayName: String? = null,
    @c_2("image") val productTypeImage: String? = null,
    @c_2("product_amount") val productAmount: Int,
    @c_2("products") val products: List<ProductNT> = emptyList()
)
