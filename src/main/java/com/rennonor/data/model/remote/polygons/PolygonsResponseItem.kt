package com.rennonor.data.model.remote.polygons

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One polygon group from the response, with an optional id and an optional list of zones; both
 * default to null, so absent JSON keys still decode.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class PolygonsResponseItem(
    @Json(name = "id") val id: String? = null,
    @Json(name = "zones") val zones: List<Zone>? = null
) : Parcelable
