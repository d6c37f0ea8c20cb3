/*
 * Enumerates two goods kinds; Moshi maps each constant to its lowercase JSON name, which its value
 * field repeats.
 */
package com.rennonor.data.model.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class GoodsType(val value: String) : Parcelable {

    @Json(name = "product")
    PRODUCT(value = "product"),

    @Json(name = "combo")
    COMBO(value = "combo")

}
