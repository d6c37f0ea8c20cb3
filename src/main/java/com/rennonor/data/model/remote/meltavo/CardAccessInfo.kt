/*
 * Tells whether a card may be blocked or replaced; Gson maps canBlock and canReplace, and both
 * default to false.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class CardAccessInfo(
    @SerializedName("canBlock") var blockable: Boolean = false,
    @SerializedName("canReplace") var replaceable: Boolean = false
) : Serializable
