package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a merchant's additionalInfo, e.g. name "atm" with value "1".
 */
@Keep
class NameValue(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
