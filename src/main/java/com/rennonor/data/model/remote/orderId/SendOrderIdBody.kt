/*
 * Request body that Moshi and Parcel can both serialize, carrying a delivery token and two order
 * identifiers under the distinct JSON keys order_id and orderId.
 */
package com.rennonor.data.model.remote.orderId

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class SendOrderIdBody(
    @Json(name = "delivery_token") val deliveryToken: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "orderId") val sberOrderId: String
) : Parcelable
