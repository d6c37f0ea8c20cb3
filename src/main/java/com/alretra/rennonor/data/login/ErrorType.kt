/*
 * The kinds of login failure, with @Keep so the shrinker keeps their names.
 */
package com.alretra.rennonor.data.login

import androidx.annotation.Keep

@Keep
enum class ErrorType {
    IncorrectLoginOrPassword, TwoFactorAuthenticationCodeRequired, CaptchaResponseRequired, Blocked , Error
}
