package app.extensions

import android.content.Context
import android.util.Log
import app.logging2.JsonPrettyLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Settings shared by the app's OkHttp clients.
 */
object OkHttpConfigurator {

    /** Logs the request and response line of each call, without headers or bodies. */
    fun withDefaults(builder: OkHttpClient.Builder): OkHttpClient.Builder =
        builder.addInterceptor(
            HttpLoggingInterceptor(JsonPrettyLogger { Log.d("OkHttp", it) })
                .setLevel(HttpLoggingInterceptor.Level.BASIC)
        )

    /**
     * Adds the interceptors that need a Context. The network inspector that took one is not part
     * of this build, so the builder is returned as it is.
     */
    fun withContextInterceptor(builder: OkHttpClient.Builder, context: Context): OkHttpClient.Builder = builder
}
