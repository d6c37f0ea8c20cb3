/*
 * Gson model for a titled list of network products nested under a catalog preview's list key.
 */
package com.rennonor.data.model.remote.specialcategories

import androidx.annotation.Keep
import com.rennonor.data.model.remote.product_catalog.network.ProductNT
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to categoryId; an absent products key gives null rather than an empty list.
 */
@Keep
data class SpecialList(
    @Expose
    @SerializedName("title") val title: String,
    @Expose
    @SerializedName("id") val categoryId: Int,
    @Expose
    @SerializedName("products") val products: List<ProductNT>?,
)
