/*
 * Gson-mapped body with camelCase keys for a messaging token, an optional hardware serial and a
 * platform type.
 */
package com.rennonor.data.model.remote.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PushMessagingDTO(
    @SerializedName("messagingToken") val messagingToken: String,
    @SerializedName("hardwareSerial") val hardwareSerial: String?,
    @SerializedName("platformType") val platformType: String
)
