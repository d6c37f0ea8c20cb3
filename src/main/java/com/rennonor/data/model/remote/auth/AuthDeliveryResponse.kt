/*
 * Moshi-mapped response whose only field is the delivery_token string. It is also Parcelable.
 */
package com.rennonor.data.model.remote.auth

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A missing or null delivery_token makes the generated adapter throw.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AuthDeliveryResponse(
    @Json(name = "delivery_token")
    val deliveryToken : String,
) : Parcelable
