/*
 * Status 400 exception; the defaults apply when checkResponse cannot read the error body.
 */
package com.rennonor.data.source.remote.api.exceptions

data class BadRequestException(
    private val code: Int = 400,
    override val message: String? = "Ошибка соединения"
) : java.lang.RuntimeException()
