/*
 * Brand record read by Gson from JSON, with external id, name and a list of Image entries, each
 * nullable.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class Brand(
    @SerializedName("externalId") var externalId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("images") var images: List<Image>? = null,
) : Serializable
