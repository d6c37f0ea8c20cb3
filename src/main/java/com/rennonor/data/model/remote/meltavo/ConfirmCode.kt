/*
 * Wraps a single confirmation code string under the JSON key confirmCode.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ConfirmCode(
    @SerializedName("confirmCode") var confirmCode: String? = null
) : Serializable
