/*
 * Gson-mapped error body read from the error and error_description keys, both defaulting to empty
 * strings, not null.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class MeltavoBadResponse(
    @SerializedName("error")
    var error: String = "",
    @SerializedName("error_description")
    var description: String = ""
) : Serializable
