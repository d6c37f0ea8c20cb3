/*
 * Wraps one string read or sent under the JSON key notifierIdentity, stored as identifier.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class NotifierIdentity(

    @SerializedName("notifierIdentity")
    var identifier: String? = null

) : Serializable
