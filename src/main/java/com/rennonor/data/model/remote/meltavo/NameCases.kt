/*
 * Holds four Gson-mapped text forms of one name, each null when its JSON key is absent; as a data
 * class it compares by value.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class NameCases(

    @SerializedName("abbreviation")
    var abbreviation: String? = null,

    @SerializedName("genitive")
    var genitive: String? = null,

    @SerializedName("nominative")
    var nominative: String? = null,

    @SerializedName("plural")
    var plural: String? = null

) : Serializable
