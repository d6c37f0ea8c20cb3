package com.rennonor.data.model.remote.product_catalog.network

import rf.c_2
import java.io.Serializable

/**
 * Prices and discount dates stay strings here and are parsed when mapped. Serializable because
 * ProductNT embeds it.
 */
data class PriceListNT(
    @c_2("pricelist_id") var priceListId: Int,
    @c_2("price") var price: String,
    @c_2("discount_price") var discountPrice: String?,
    @c_2("discount_date_end") var discountEndDate: String?,
    @c_2("discount_date_begin") var discountBeginDate: String?,
    @c_2("discount_limit") var discountLimit: Int?,
    @c_2("sale_percent") var salePercent: Int?,
) : Serializable
