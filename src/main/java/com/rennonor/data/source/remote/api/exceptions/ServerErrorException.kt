/*
 * Holds the status code; the message keeps its default because checkResponse passes only the code.
 */
package com.rennonor.data.source.remote.api.exceptions

data class ServerErrorException(
    private val code: Int,
    override val message: String = "Ошибка сервера"
) : java.lang.RuntimeException()
