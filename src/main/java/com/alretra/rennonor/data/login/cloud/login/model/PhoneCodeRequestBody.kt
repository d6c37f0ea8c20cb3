package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Kotlin rejects a null phoneCode when this body is constructed.
 */
@Keep
data class PhoneCodeRequestBody(
    @c_2("phoneCode")
    val phoneCode: String
) : Serializable
