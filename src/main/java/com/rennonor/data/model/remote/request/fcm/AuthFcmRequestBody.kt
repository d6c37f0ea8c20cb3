/*
 * Pairs a required delivery token with optional current and previous FCM tokens, serialized to
 * JSON by Moshi.
 */
package com.rennonor.data.model.remote.request.fcm

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only deliveryToken has no default, so every caller must supply it.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class AuthFcmRequestBody(
    @Json(name = "delivery_token")
    val deliveryToken: String,
    @Json(name = "fcm")
    val fcm: String? = null,
    @Json(name = "old_fcm")
    val oldFcm: String? = null,
) : Parcelable
