/*
 * Holds the refresh and access tokens from a token replacement.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly, so the mixed-case refresh_Token and access_Token must arrive as
 * written.
 */
@Keep
class TokenReplacementResult(
    @field:SerializedName("refresh_Token")
    var refreshToken: String? = null,
    @field:SerializedName("access_Token")
    var accessToken: String? = null
): Serializable
