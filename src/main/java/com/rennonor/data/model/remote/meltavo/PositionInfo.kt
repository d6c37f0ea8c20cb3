/*
 * Holds one integer key with a float value, both zero when their JSON keys are missing.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class PositionInfo(

    @SerializedName("key")
    var key: Int = 0,

    @SerializedName("value")
    var value: Float = 0f

) : Serializable
