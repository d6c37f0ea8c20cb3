// Stand-in for com.yandex.metrica.network.NetworkClient (AppMetrica network library, not served):
// the connection settings a call applies; null keeps the connection's default.
package com.yandex.metrica.network

import javax.net.ssl.SSLSocketFactory

class NetworkClient(
    val connectTimeout: Int? = null,
    val readTimeout: Int? = null,
    val sslSocketFactory: SSLSocketFactory? = null,
    val useCaches: Boolean? = null,
    val instanceFollowRedirects: Boolean? = null,
    val maxResponseSize: Int = Int.MAX_VALUE
)
