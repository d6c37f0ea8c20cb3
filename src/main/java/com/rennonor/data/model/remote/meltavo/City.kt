/*
 * City with id, region id, name and prefix; regionId defaults to 0, but because it is nullable a
 * JSON null is still stored as null.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class City(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("regionId") var regionId: Int? = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("prefix") var prefix: String? = null
) : Serializable
