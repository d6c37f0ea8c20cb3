package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * ответ с id сессии и её состоянием
 */
@Keep
data class StartSessionResponse(
    @c_2("id") val sessionId: String,

    @c_2("state") val state: String? = null
) : Serializable
