package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import rf.c_2
import java.io.Serializable

/**
 * Java serialization needs every field type serializable, hence PriceListNT implements it. images
 * and barcodes default to empty, never null.
 */
@Keep
data class ProductNT(
    @c_2("id") val productId: Int,
    @c_2("name") val name: String,
    @c_2("display_name") val displayName: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("main_image") val mainImage: String? = null,
    @c_2("images") val images: List<String> = emptyList(),
    @c_2("price_for") val priceFor: String? = null,
    @c_2("barcodes") val barcodes: List<String> = emptyList(),
    @c_2("pricelist") val priceList: PriceListNT,
    @c_2("sale_percent") val salePercent: Int? = null,
    @c_2("active_from") val activeFrom: String? = null,
    @c_2("active_to") val activeTo: String? = null,
) : Serializable
