package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import rf.c_2

/**
 * Only displayName, image and products have defaults. Products falls back to an empty list, not
 * null.
 */
@Keep
data class SubcategoryNT(
    @c_2("id")
    val subcategoryId: String,
    @c_2("name")
    val subcategoryName: String,
    @c_2("display_name")
    val subcategoryDisplayName: String? = null,
    @c_2("image")
    val subcategoryImage: String? = null,
    @c_2("product_amount")
    val productAmount: Int,
    @c_2("products")
    val products: List<ProductNT> = emptyList(),
)
