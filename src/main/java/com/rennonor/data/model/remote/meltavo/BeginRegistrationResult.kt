package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Open so it can be subclassed. Every field is nullable, so an absent expiresIn stays null rather
 * than 0.
 */
@Keep
open class BeginRegistrationResult(
    @c_2("token_type") var tokenType: String? = null,
    @c_2("access_token") var accessToken: String? = null,
    @c_2("refresh_token") var refreshToken: String? = null,
    @c_2("expires_in") var expiresIn: Long? = null
) : Serializable
