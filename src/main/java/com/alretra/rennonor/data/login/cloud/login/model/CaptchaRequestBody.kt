/*
 * Wraps one captcha code as a JSON body whose single key is captchaCode.
 */
package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class CaptchaRequestBody(

    @field:SerializedName("captchaCode")
    val captchaCode: String
) : Serializable
