package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * All four fields start null; authResult reuses the BeginRegistrationResult type.
 */
@Keep
class AuthResponse(
    @c_2("state")
    var state: String? = null,
    @c_2("errorMessage")
    var errorMessage: String? = null,
    @c_2("authToken")
    var authToken: String? = null,
    @c_2("authResult")
    var authResult: BeginRegistrationResult? = null
) : Serializable
