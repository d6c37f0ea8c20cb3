/*
 * Pairs the current number as plain text with the new number as a nested PhoneNumber object;
 * confirmCodeLength stays 0 when its key is absent.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class PhoneNumberResult(

    @SerializedName("currentPhoneNumber")
    var currentPhoneNumber: String? = null,

    @SerializedName("newPhoneNumber")
    var newPhoneNumber: PhoneNumber? = null,

    @SerializedName("confirmCodeLength")
    var confirmCodeLength: Int = 0

) : Serializable
