package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * ответ с id сессии и её состоянием
 */
@Keep
data class StartSessionResponse(
    @SerializedName("id") val sessionId: String,

    @SerializedName("state") val state: String? = null
) : Serializable
