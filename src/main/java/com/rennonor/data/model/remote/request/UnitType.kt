/*
 * Lists three unit labels; Moshi reads and writes each constant as the Cyrillic string that its
 * value also holds.
 */
package com.rennonor.data.model.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class UnitType(val value: String) : Parcelable {

    @Json(name = "г")
    GR(value = "г"),

    @Json(name = "шт")
    SHT(value = "шт"),

    @Json(name = "ед")
    ED(value = "ед"),

}
