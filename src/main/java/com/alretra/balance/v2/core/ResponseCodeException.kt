/*
 * Exception holding the response code that was received and the code that was expected, both shown
 * in its message.
 */
package com.alretra.balance.v2.core

import androidx.annotation.Keep

@Keep
class ResponseCodeException(
    val errorCode: Int,
    val needCode: Int
) : Exception() {
    override val message: String?
        get() = "Response code exception: errorCode = $errorCode, needCode = $needCode"
}
