/*
 * Provides a static factory that returns a new TokenProvider on every call.
 */
package com.ru.rennonor.network.firebase

import app.push.TokenProvider

abstract class ApiFactories {

    companion object {

        fun provideTokenProvider() = TokenProvider()
    }
}
