/*
 * Gson model for email state: the confirmation code length, the current address and a nested
 * NewEmail, all nullable and mutable.
 */
package com.rennonor.data.model.remote.email

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailData(
    @SerializedName("confirmCodeLength")
    var confirmCodeLength: Int? = null,
    @SerializedName("currentEmail")
    var currentEmail: String? = null,
    @SerializedName("newEmail")
    var newEmail: NewEmail? = null
)
