/*
 * Describes a delivery order as Moshi reads it from JSON and as it is passed between Android
 * components as a Parcelable, grouping status, weight limits, costs, receipt, cart, points, phone
 * and a price breakdown.
 */
package com.rennonor.data.model.remote.delivery.order

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.rennonor.data.model.remote.cart.Points

@JsonClass(generateAdapter = true)
@Keep
@kotlinx.parcelize.Parcelize
data class Order(
    @Json(name = "order_id") val orderId: String? = null,
    @Json(name = "order_status") val status: HistoryOrderStatus? = null,
    @Json(name = "min_summ") val minSumm: Double? = null,
    @Json(name = "delivery_cost") val delivery_cost: Double? = null,
    @Json(name = "max_weigth") val maxWeigth: Double? = null,
    @Json(name = "is_overweight") val isOverweight: Boolean? = null,
    @Json(name = "weight") val weight: Int? = null,
    @Json(name = "cheque") val cheque: String? = null,
    @Json(name = "order_info") val orderInfo: OrderInfo? = null,
    @Json(name = "reject_order_is_available") val rejectOrderIsAvailable: Boolean = false,
    @Json(name = "replacement_needed") val replacementNeeded: Boolean? = null,
    @Json(name = "replacement_time") val replacementTime: Int? = null,
    @Json(name = "cart") val cart: Cart? = null,
    @Json(name = "points") val points: Points? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "math") val math: Math? = null,
) : Parcelable
