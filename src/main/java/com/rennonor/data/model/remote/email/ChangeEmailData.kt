/*
 * Gson model that keeps the "codeLength" field as a nullable string.
 */
package com.rennonor.data.model.remote.email

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeEmailData(
    @SerializedName("codeLength")
    var codeLength: String? = null
)
