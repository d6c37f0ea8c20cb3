/*
 * checkResponse throws this for unmatched status codes, with the code and reason phrase.
 */
package com.rennonor.data.source.remote.api.exceptions

data class ApiException(
    private val code: Int,
    override val message: String?
) : java.lang.RuntimeException()
