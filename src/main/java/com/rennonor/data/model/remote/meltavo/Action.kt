/*
 * Gson model for one user action, mapping the JSON keys userActionType, actionState and isDone
 * onto the shorter names type, state and done.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class Action(
    @SerializedName("userActionType")
    var type: String? = null,
    @SerializedName("actionState")
    var state: String? = null,
    @SerializedName("isDone")
    var done: Boolean? = false
) : Serializable
