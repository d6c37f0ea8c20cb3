/*
 * Holds a product's price and discount terms as sent by the server. Prices stay strings here, and
 * every discount field may be null.
 */
package com.rennonor.data.model.remote.product_catalog.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is Serializable because ProductNT, which is Serializable, holds one as a field.
 */
data class PriceListNT(
    @SerializedName("pricelist_id") var priceListId: Int,
    @SerializedName("price") var price: String,
    @SerializedName("discount_price") var discountPrice: String?,
    @SerializedName("discount_date_end") var discountEndDate: String?,
    @SerializedName("discount_date_begin") var discountBeginDate: String?,
    @SerializedName("discount_limit") var discountLimit: Int?,
    @SerializedName("sale_percent") var salePercent: Int?,
) : Serializable
