/*
 * An exception whose message reports the received response code next to the expected one.
 */
package com.alretra.rennonor.core

class ResponseCodeException(private val errorCode: Int, private val needCode: Int): Exception() {
    override val message: String
        get() = "Response code exception: errorCode = $errorCode, needCode = $needCode"
}
