/*
 * Holds the confirmation code length; the property is named id but reads the confirmCodeLength
 * key.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ConfirmCodeLength(
    @SerializedName("confirmCodeLength") var id: Int? = null
) : Serializable
