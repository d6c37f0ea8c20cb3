package io

import app.session.MeltavoPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the stored access token, when there is one and the request has no
 * Authorization header of its own.
 */
class AuthInterceptor(private val settings: MeltavoPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = settings.accessToken
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
