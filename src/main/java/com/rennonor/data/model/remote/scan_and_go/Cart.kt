/*
 * Gson maps a cart into shop, totals and a CartItem list; every parameter has a default, so
 * missing keys read as zero or empty.
 */
package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * As a plain class, not a data class, Cart compares by identity.
 */
@Keep
class Cart(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("shop_id") val shopId: Int = 0,
    @SerializedName("sum") val sum: Float = 0f,
    @SerializedName("discount_sum") val discountSum: Float = 0f,
    @SerializedName("cart_items") val cartItems: List<CartItem> = emptyList()
)
