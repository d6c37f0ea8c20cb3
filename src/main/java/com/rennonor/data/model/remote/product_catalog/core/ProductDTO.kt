/*
 * Holds one product as parsed from the remote catalog JSON; @SerializedName ties each property to
 * its snake_case key, so Kotlin property names can differ from the payload.
 */
package com.rennonor.data.model.remote.product_catalog.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("price_sale") val priceSale: Double?,
    @SerializedName("sale_percent") val salePercent: Int?,
    @SerializedName("price_for") val priceFor: String? = null,
    @SerializedName("main_image") val mainImage: String?,
    @SerializedName("images") val images: List<String> = emptyList(),
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("active_from") val activeFrom: String? = null,
    @SerializedName("active_to") val activeTo: String? = null,
    @SerializedName("expires") var expires: String? = null
) : Serializable
