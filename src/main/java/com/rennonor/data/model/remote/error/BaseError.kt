/*
 * Describes an error body from a remote service, parsed by a Moshi-generated adapter and passable
 * between Android components as a Parcelable.
 */
package com.rennonor.data.model.remote.error

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a body lacking any key still parses.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class BaseError(
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "statusCode")
    val statusCode: Int? = null
) : Parcelable
