/*
 * Status 401 exception; checkResponse calls it without arguments, so both defaults apply.
 */
package com.rennonor.data.source.remote.api.exceptions

data class AuthException(
    private val code: Int = 401,
    override val message: String = "Не предоставлен токен авторизации"
) : java.lang.RuntimeException(message)
