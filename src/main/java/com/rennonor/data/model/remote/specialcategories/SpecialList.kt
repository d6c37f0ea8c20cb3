package com.rennonor.data.model.remote.specialcategories

import androidx.annotation.Keep
import com.rennonor.data.model.remote.product_catalog.network.ProductNT
import rf.a_2
import rf.c_2

/**
 * The "id" annotation feeds categoryId, not a field named id; products may be null.
 */
@Keep
data class SpecialList(
    @a_2
    @c_2("title") val title: String,
    @a_2
    @c_2("id") val categoryId: Int,
    @a_2
    @c_2("products") val products: List<ProductNT>?,
)
