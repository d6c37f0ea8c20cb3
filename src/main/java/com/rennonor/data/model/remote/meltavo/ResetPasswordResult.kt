package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * All fields may be null; Identifier must be Serializable for this to serialize.
 */
@Keep
class ResetPasswordResult(
    @field:c_2("firstName")
    var firstName: String? = null,
    @field:c_2("lastName")
    var lastName: String? = null,
    @field:c_2("identifiers")
    var identifiers: List<Identifier>? = null
): Serializable
