package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike category and product ids, productTypeId is a String; products defaults to empty.
 */
@Keep
data class ProductTypeNT(
    @SerializedName("id") val productTypeId: String,
    @SerializedName("name") val productTypeName: String,
    @SerializedName("display_name") val productTypeDisplayName: String? = null,
    @SerializedName("image") val productTypeImage: String? = null,
    @SerializedName("product_amount") val productAmount: Int,
    @SerializedName("products") val products: List<ProductNT> = emptyList()
)
