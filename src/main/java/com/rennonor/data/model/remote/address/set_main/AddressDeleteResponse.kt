/*
 * Moshi-mapped response that holds a single is_ok flag and is also Parcelable.
 */
package com.rennonor.data.model.remote.address.set_main

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The generated adapter fails if is_ok is missing, because isOk is non-null and has no default.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AddressDeleteResponse(
    @Json(name = "is_ok")
    val isOk: Boolean,
) : Parcelable
