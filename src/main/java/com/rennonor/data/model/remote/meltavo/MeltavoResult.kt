/*
 * Status block carried by both response envelopes: a state string, a message, a message code and
 * an optional ValidationError list, all nullable.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class MeltavoResult(
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("messageCode")
    var messageCode: String? = null,
    @SerializedName("validationErrors")
    var validationErrors: List<ValidationError>? = null
) : Serializable
