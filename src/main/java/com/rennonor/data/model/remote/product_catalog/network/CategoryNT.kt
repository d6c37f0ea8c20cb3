/*
 * Models one product category as it arrives in JSON, with Gson matching keys to properties;
 * CategoryNTKt turns it into CategoryDTO.
 */
package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryNT(
    @SerializedName("id") val categoryId: Int,
    @SerializedName("name") val categoryName: String,
    @SerializedName("display_name") val categoryDisplayName: String? = null,
    @SerializedName("products_count") val categoryProductAmount: Int,
    @SerializedName("image") val categoryImage: String? = null
)
