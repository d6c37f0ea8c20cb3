/*
 * Gson-mapped image reference pairing a file id string with an optional description, both
 * defaulting to null.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class Image(
    @SerializedName("fileId")
    var fileId: String? = null,
    @SerializedName("description")
    var description: String? = null
) : Serializable
