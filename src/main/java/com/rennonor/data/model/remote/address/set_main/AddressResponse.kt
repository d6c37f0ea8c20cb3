/*
 * Moshi-mapped response that wraps one ClientAddress under the address key. It is Parcelable so it
 * can be passed between screens.
 */
package com.rennonor.data.model.remote.address.set_main

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.rennonor.data.model.remote.address.ClientAddress
import kotlinx.parcelize.Parcelize

/**
 * Parsing fails if address is absent, because the property is non-null and has no default.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AddressResponse(
    @Json(name = "address")
    val address: ClientAddress,
) : Parcelable
