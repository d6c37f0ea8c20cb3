// Stand-in for com.yandex.metrica.network.Request (AppMetrica network library, not served).
package com.yandex.metrica.network

class Request(
    val url: String,
    val method: String = "GET",
    val body: ByteArray = ByteArray(0),
    val headers: Map<String, String> = emptyMap()
)
