package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Immutable. Platform and service default to "Android" and "Fcm", so callers usually pass only
 * token.
 */
@Keep
class PushToken(

    @c_2("token")
    val token: String? = null,

    @c_2("platformType")
    val platformType: String = "Android",

    @c_2("pushServiceType")
    val pushServiceType: String = "Fcm"

) : Serializable
