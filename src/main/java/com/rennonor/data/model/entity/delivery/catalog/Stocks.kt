/*
 * Holds how many units of a goods item remain in one store.
 */
package com.rennonor.data.model.entity.delivery.catalog

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Остаток товара в магазине */
@Parcelize
@Keep
data class Stocks(
    val goodsId: String,

    val storeId: String,

    val maxCount: Int
    ) : Parcelable

/**
 * A maxCount of zero or below means the item is out of stock.
 */
fun Stocks.hasStock(): Boolean = maxCount > 0
