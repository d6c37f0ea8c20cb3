/*
 * Gson-mapped answer option with an id, type, custom and selected flags, a display name and a
 * numeric order, every field nullable with a constructor default.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FixedAnswer(
    @SerializedName("id")
    var id: Long? = 0,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("isCustom")
    var custom: Boolean? = false,
    @SerializedName("isSelected")
    var selected: Boolean? = false,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("order")
    var order: Long? = 0
) : Serializable
