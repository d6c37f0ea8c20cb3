// Stand-in for com.yandex.metrica.network.Call (AppMetrica network library, not served).
package com.yandex.metrica.network

interface Call {
    fun execute(): Response
}
