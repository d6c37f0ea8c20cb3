/*
 * Holds a token response that Gson fills from snake_case JSON keys: the token type, the access and
 * refresh tokens, and expires_in as a Long.
 */
package com.alretra.rennonor.data.login.cloud.confirm.code.phone

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmCodeResponse(

    @field:SerializedName("token_type")
    var tokenType: String,

    @field:SerializedName("access_token")
    var accessToken: String,

    @field:SerializedName("refresh_token")
    var refreshToken: String,

    @field:SerializedName("expires_in")
    var expiresIn: Long
)
