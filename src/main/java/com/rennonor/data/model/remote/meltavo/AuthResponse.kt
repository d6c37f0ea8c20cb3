/*
 * Gson model of an authentication reply, with a state string, an optional error message, a token
 * and a nested BeginRegistrationResult.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class AuthResponse(
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("authToken")
    var authToken: String? = null,
    @SerializedName("authResult")
    var authResult: BeginRegistrationResult? = null
) : Serializable
