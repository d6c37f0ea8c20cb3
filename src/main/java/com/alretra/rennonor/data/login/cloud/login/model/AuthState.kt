/*
 * Lists the authentication states a login response can carry. When reading or writing JSON, Gson
 * matches the camelCase strings given in @SerializedName, not the upper-case constant names.
 */
package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
enum class AuthState : Serializable {
    @SerializedName("needLogin")
    NEED_LOGIN,

    @SerializedName("needRegistration")
    NEED_REGISTRATION,

    @SerializedName("needCaptchaCode")
    NEED_CAPTCHA_CODE,

    @SerializedName("needPhoneCode")
    NEED_PHONE_CODE,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("disabled")
    DISABLED
}
