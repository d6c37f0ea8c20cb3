package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep

/**
 * Unlike its siblings, the fields carry no SerializedName keys and it is not Serializable.
 */
@Keep
data class RegisterAnonym(val userIdentifier: String, val password: String)
