/*
 * Holds the token response that Gson fills from the JSON keys token_type, access_token,
 * refresh_token and expires_in; all four are nullable and default to null.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
open class BeginRegistrationResult(
    @SerializedName("token_type") var tokenType: String? = null,
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("expires_in") var expiresIn: Long? = null
) : Serializable
