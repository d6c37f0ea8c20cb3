/*
 * Carries the first and last name plus identifiers returned by a password reset.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with defaults, so missing keys leave them null.
 */
@Keep
class ResetPasswordResult(
    @field:SerializedName("firstName")
    var firstName: String? = null,
    @field:SerializedName("lastName")
    var lastName: String? = null,
    @field:SerializedName("identifiers")
    var identifiers: List<Identifier>? = null
): Serializable
