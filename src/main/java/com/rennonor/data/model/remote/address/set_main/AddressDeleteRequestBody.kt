/*
 * Moshi-mapped request body with the snake_case keys delivery_token and address_id. Parcelize lets
 * it be passed in Bundles.
 */
package com.rennonor.data.model.remote.address.set_main

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only delivery_token is required when parsing, because addressId is nullable.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AddressDeleteRequestBody(
    @Json(name = "delivery_token")
    val deliveryToken: String,
    @Json(name = "address_id")
    val addressId: String?,
) : Parcelable
