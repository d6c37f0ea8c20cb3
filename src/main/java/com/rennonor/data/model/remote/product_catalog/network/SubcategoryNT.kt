/*
 * Holds one subcategory and its nested products as Gson reads them from JSON. Id, name and product
 * amount are declared non-null, while display name and image default to null.
 */
package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubcategoryNT(
    @SerializedName("id")
    val subcategoryId: String,
    @SerializedName("name")
    val subcategoryName: String,
    @SerializedName("display_name")
    val subcategoryDisplayName: String? = null,
    @SerializedName("image")
    val subcategoryImage: String? = null,
    @SerializedName("product_amount")
    val productAmount: Int,
    @SerializedName("products")
    val products: List<ProductNT> = emptyList(),
)
