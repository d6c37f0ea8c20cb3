/*
 * Creates Retrofit service implementations for a given base URL, using either Gson or scalar
 * conversion. Each call builds a new Retrofit builder and a new OkHttp client with 120-second read
 * and connect timeouts and the configurator's defaults.
 */
package app.session.prefs

import app.extensions.OkHttpConfigurator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitServiceFactory {
    private var retrofitBuilder: Retrofit.Builder = Retrofit.Builder()

    private fun createHttpClient(): OkHttpClient {
        val timeout: Long = 120
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.readTimeout(timeout, TimeUnit.SECONDS)
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
        // The timeouts are set before the configurator's defaults are added.
        return OkHttpConfigurator.withDefaults(builder).build()
    }

    fun <T> createService(url: String, service: Class<T>, isGson: Boolean): T {
        // With Gson, JSON bodies map to objects. With scalars, bodies are handled as raw strings
        // and primitives.
        val converterFactory = if (isGson) GsonConverterFactory.create() else ScalarsConverterFactory.create()
        // A new builder on each call stops earlier converter factories from building up across
        // services.
        retrofitBuilder = Retrofit.Builder()
        return retrofitBuilder
            .baseUrl(url)
            .addConverterFactory(converterFactory)
            .client(createHttpClient())
            .build()
            .create(service)
    }
}
