/*
 * Request body that Moshi and Parcel can both serialize, pairing a delivery token with a nullable
 * count of discount points used.
 */
package com.rennonor.data.model.remote.points

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class SetPointsBody(
    @Json(name = "delivery_token") val deliveryToken: String,
    @Json(name = "discount_points_used") val points: Int?
) : Parcelable
