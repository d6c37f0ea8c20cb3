/*
 * Carries the notifier identity, confirmation code and new password under their JSON keys; code
 * and password use shorter property names.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class PasswordReset(

    @SerializedName("notifierIdentity")
    var notifierIdentity: String? = null,

    @SerializedName("confirmCode")
    var code: String? = null,

    @SerializedName("newPassword")
    var password: String? = null

) : Serializable
