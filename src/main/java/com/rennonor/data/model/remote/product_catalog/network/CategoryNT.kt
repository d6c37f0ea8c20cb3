package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import rf.c_2

/**
 * Kept from code shrinking. Only categoryDisplayName and categoryImage may be absent; the rest
 * have no defaults.
 */
@Keep
data class CategoryNT(
    @c_2("id") val categoryId: Int,
    @c_2("name") val categoryName: String,
    @c_2("display_name") val categoryDisplayName: String? = null,
    @c_2("products_count") val categoryProductAmount: Int,
    @c_2("image") val categoryImage: String? = null
)
