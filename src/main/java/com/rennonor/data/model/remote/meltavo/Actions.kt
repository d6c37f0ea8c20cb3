/*
 * Gson wrapper that holds the Action entries listed under the JSON key actions.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class Actions(
    @SerializedName("actions")
    var actions: List<Action>? = null
) : Serializable
