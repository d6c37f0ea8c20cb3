/*
 * Wraps a single phone number string under the JSON key phoneNumber.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class PhoneNumber(

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

) : Serializable
