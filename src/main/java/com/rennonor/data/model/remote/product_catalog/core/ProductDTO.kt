package com.rennonor.data.model.remote.product_catalog.core

import androidx.annotation.Keep
import rf.c_2
import java.io.Serializable

@Keep
data class ProductDTO(
    @c_2("id") val id: Int,
    @c_2("name") val name: String,
    @c_2("display_name") val displayName: String?,
    @c_2("description") val description: String?,
    @c_2("price") val price: Double,
    @c_2("price_sale") val priceSale: Double?,
    @c_2("sale_percent") val salePercent: Int?,
    @c_2("price_for") val priceFor: String? = null,
    @c_2("main_image") val mainImage: String?,
    @c_2("images") val images: List<String> = emptyList(),
    @c_2("limit") val limit: Int? = null,
    @c_2("active_from") val activeFrom: String? = null,
    @c_2("active_to") val activeTo: String? = null,
    @c_2("expires") var expires: String? = null
) : Serializable
