// Stand-in for com.yandex.metrica.network.Response (AppMetrica network library, not served).
package com.yandex.metrica.network

class Response(
    val isCompleted: Boolean,
    val code: Int,
    val responseData: ByteArray,
    val errorData: ByteArray,
    headers: Map<String, List<String>>?,
    val exception: Throwable?
) {
    val headers: Map<String, List<String>> = headers?.toMap() ?: emptyMap()

    constructor(exception: Throwable) : this(false, 0, ByteArray(0), ByteArray(0), null, exception)
}
