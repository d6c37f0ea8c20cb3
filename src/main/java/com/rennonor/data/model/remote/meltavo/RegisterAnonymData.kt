/*
 * Wraps a nullable authResult read by Gson, and unlike most siblings it is not Serializable.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterAnonymData(
    @field:SerializedName("authResult")
    val authResult: BeginRegistrationResult?
)
