/*
 * Carries a push token in read-only fields; platformType and pushServiceType default to Android
 * and Fcm unless supplied or deserialized otherwise.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class PushToken(

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("platformType")
    val platformType: String = "Android",

    @SerializedName("pushServiceType")
    val pushServiceType: String = "Fcm"

) : Serializable
