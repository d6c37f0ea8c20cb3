package com.rennonor.data.model.remote.polygons

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One zone of a polygon group as received in JSON. Every field is nullable and defaults to null,
 * so any key may be missing; poly and fillColor are kept as raw strings.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Zone(
    @Json(name = "description") val description: String? = null,
    @Json(name = "fillColor") val fillColor: String? = null,
    @Json(name = "index") val index: Int? = null,
    @Json(name = "poly") val poly: String? = null,
    @Json(name = "time") val time: Int? = null
) : Parcelable
