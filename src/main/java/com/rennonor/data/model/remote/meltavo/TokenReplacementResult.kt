package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * The keys keep the mixed-case spelling "refresh_Token" and "access_Token"; both values may be
 * null.
 */
@Keep
class TokenReplacementResult(
    @field:c_2("refresh_Token")
    var refreshToken: String? = null,
    @field:c_2("access_Token")
    var accessToken: String? = null
): Serializable
