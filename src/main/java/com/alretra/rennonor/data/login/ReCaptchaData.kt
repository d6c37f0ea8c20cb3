package com.alretra.rennonor.data.login

import androidx.annotation.Keep
import rf.c_2

/**
 * Properties are var, so an instance can be changed after it is created.
 */
@Keep
data class ReCaptchaData(
    @c_2("siteKey") var siteKey: String,
    @c_2("type") var type: String,
    @c_2("name") var name: String
)
