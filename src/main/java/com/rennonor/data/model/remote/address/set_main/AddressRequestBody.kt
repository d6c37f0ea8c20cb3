/*
 * Moshi-mapped request body that pairs a delivery token with a full ClientAddress object nested
 * under the address key.
 */
package com.rennonor.data.model.remote.address.set_main

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.rennonor.data.model.remote.address.ClientAddress
import kotlinx.parcelize.Parcelize

/**
 * Parcelize and the Moshi adapter both need ClientAddress to be Parcelable and Moshi-serializable.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AddressRequestBody(
    @Json(name = "delivery_token")
    val deliveryToken: String,
    @Json(name = "address")
    val address: ClientAddress,
) : Parcelable
