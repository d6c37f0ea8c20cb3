/*
 * Holds a goods item's price and sale figures for one store, with helpers that check the unit
 * price and build the remote pricelist model.
 */
package com.rennonor.data.model.entity.delivery.catalog

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.rennonor.data.model.remote.category.Pricelist as RemotePricelist

/** Цена и скидки товара в магазине */
@Parcelize
@Keep
data class Pricelist(

    val goodsId: String,

    val storeId: String,

    val salePercent: Int? = null,

    val priceForUnit: Double,

    val withSale: Double? = null,

    val priceForQuantum: Double? = null,

    val saleForQuantum: Double? = null

) : Parcelable

/**
 * Zero or negative unit prices count as no price; for example, a priceForUnit of 0.0 gives false.
 */
fun Pricelist.hasPositiveUnitPrice(): Boolean = priceForUnit > 0

/**
 * Arguments are passed by position, so their order must match the remote constructor; goodsId,
 * storeId and salePercent are left out.
 */
fun Pricelist.toRemotePricelist() = RemotePricelist(
    priceForUnit,
    withSale,
    priceForQuantum,
    saleForQuantum
)
