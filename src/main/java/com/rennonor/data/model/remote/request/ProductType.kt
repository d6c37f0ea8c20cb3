/*
 * Lists two product kinds, piece and weight; Moshi maps each constant to its JSON name, which
 * value repeats.
 */
package com.rennonor.data.model.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class ProductType(val value: String) : Parcelable {

    @Json(name = "piece")
    PIECE(value = "piece"),

    @Json(name = "weight")
    WEIGHT(value = "weight")

}
