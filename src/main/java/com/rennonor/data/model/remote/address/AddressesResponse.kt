/*
 * Moshi-parsed, parcelable wrapper for the JSON "addresses" list.
 */
package com.rennonor.data.model.remote.address

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AddressesResponse @JvmOverloads
/**
 * A missing key leaves the list null; entries may be null too.
 */
constructor(
    @Json(name = "addresses")
    val addresses: List<ClientAddress?>? = null
) : Parcelable
