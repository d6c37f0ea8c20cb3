/*
 * Holds an anonymous token response, and Gson maps its snake_case JSON keys to camelCase
 * properties. Here expiresIn is an Int, whereas ConfirmCodeResponse reads it as a Long.
 */
package com.alretra.rennonor.data.login.cloud.anonymous

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginAnonymousResponse(

    @field:SerializedName("access_token")
    var accessToken: String,

    @field:SerializedName("token_type")
    var tokenType: String,

    @field:SerializedName("expires_in")
    var expiresIn: Int,

    @field:SerializedName("refresh_token")
    var refreshToken: String

)
