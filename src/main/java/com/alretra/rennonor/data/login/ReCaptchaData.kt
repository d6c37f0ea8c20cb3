/*
 * reCAPTCHA site key, type and name, which Gson fills from JSON fields of the same names, with
 * @Keep stopping renaming.
 */
package com.alretra.rennonor.data.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReCaptchaData(
    @SerializedName("siteKey") var siteKey: String,
    @SerializedName("type") var type: String,
    @SerializedName("name") var name: String
)
