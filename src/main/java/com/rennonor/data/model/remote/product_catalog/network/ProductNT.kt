/*
 * Carries one catalog product from JSON, including its nested price list. The toProductDTO mapping
 * in ProductNTKt derives numeric prices, sale percent and active dates from it.
 */
package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductNT(
    @SerializedName("id") val productId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("main_image") val mainImage: String? = null,
    @SerializedName("images") val images: List<String> = emptyList(),
    @SerializedName("price_for") val priceFor: String? = null,
    @SerializedName("barcodes") val barcodes: List<String> = emptyList(),
    @SerializedName("pricelist") val priceList: PriceListNT,
    @SerializedName("sale_percent") val salePercent: Int? = null,
    @SerializedName("active_from") val activeFrom: String? = null,
    @SerializedName("active_to") val activeTo: String? = null,
) : Serializable
