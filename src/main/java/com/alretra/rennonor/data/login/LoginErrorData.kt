/*
 * Describes a login failure as an ErrorType, a message and a headerMeltavo string.
 */
package com.alretra.rennonor.data.login

import androidx.annotation.Keep

@Keep
data class LoginErrorData(
    val type: ErrorType,
    val message: String,
    val headerMeltavo: String,
)
