/*
 * Describes a region by numeric id, name and prefix for Gson.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * id is a non-null Int defaulting to 0, while name and prefix may stay null.
 */
@Keep
class Region(
    @field:SerializedName("id")
    var id: Int = 0,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("prefix")
    var prefix: String? = null
): Serializable
