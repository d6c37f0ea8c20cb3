/*
 * Carries a cart request, serialized to JSON by Moshi and passable as an Android Parcelable.
 */
package com.rennonor.data.model.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, and goodsType goes under the JSON key type.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class CartRequestBody(
    @Json(name = "delivery_token")
    val deliveryToken: String? = null,
    @Json(name = "type")
    val goodsType: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "count")
    val count: Int? = null,
) : Parcelable
