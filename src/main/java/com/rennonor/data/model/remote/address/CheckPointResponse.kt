/*
 * Moshi-parsed, parcelable pair of a delivery-time string and an in-zone flag.
 */
package com.rennonor.data.model.remote.address

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent JSON fields give a null delivery time and false for in_zone.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class CheckPointResponse @JvmOverloads constructor(
    @Json(name = "delivery_time")
    val deliveryTime: String? = null,
    @Json(name = "in_zone")
    val inZone: Boolean = false
) : Parcelable
