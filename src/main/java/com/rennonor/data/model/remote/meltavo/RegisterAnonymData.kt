package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import rf.c_2

/**
 * authResult is nullable, so check it before use; this class is not Serializable.
 */
@Keep
data class RegisterAnonymData(
    @field:c_2("authResult")
    val authResult: BeginRegistrationResult?
)
