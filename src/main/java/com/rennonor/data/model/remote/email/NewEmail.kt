/*
 * Gson model wrapping one nullable address from the "email" field.
 */
package com.rennonor.data.model.remote.email

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewEmail(
    @SerializedName("email")
    var email: String? = null
)
