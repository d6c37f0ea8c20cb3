/*
 * Gson-mapped time interval with string bounds; Merchant.kt compares these lexically against HH:mm
 * clock strings.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class Interval(
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null
) : Serializable
