/*
 * Carries a single phone code string, sent by Gson under the key phoneCode.
 */
package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class PhoneCodeRequestBody(
    @SerializedName("phoneCode")
    val phoneCode: String
) : Serializable
