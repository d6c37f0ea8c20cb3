package com.rennonor.data.model.remote.auth

import androidx.annotation.Keep
import rf.c_2

/**
 * Only hardwareSerial may be null; the other two values are required.
 */
@Keep
class PushMessagingDTO(
    @c_2("messagingToken") val messagingToken: String,
    @c_2("hardwareSerial") val hardwareSerial: String?,
    @c_2("platformType") val platformType: String
)
