/*
 * Gson maps one cart line into product details, price and count, keeping cartId as a link back to
 * its Cart.
 */
package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The image property reads the main_image key; discountPrice and weight stay null when absent,
 * while price falls back to 0.
 */
@Keep
data class CartItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("cart_id") val cartId: Int = 0,
    @SerializedName("product_id") val productId: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("main_image") val image: String? = null,
    @SerializedName("price_for") val priceFor: String? = null,
    @SerializedName("price") val price: Float = 0f,
    @SerializedName("discount_price") val discountPrice: Float? = null,
    @SerializedName("count") val count: Int = 0,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("marked") val marked: Int = 0,
    @SerializedName("mark") val mark: String? = null,
    @SerializedName("discounted") val discounted: Int = 0
)
