/*
 * Builds a Retrofit service of the given interface on this OkHttp client, converting with Gson or
 * plain scalars.
 */
package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal var builder = Retrofit.Builder()

internal fun <T> OkHttpClient.createService(baseUrl: String, clazz: Class<T>, isGson: Boolean): T {
    // The converter is added only to the copy from newBuilder, so it does not pile up on the
    // shared builder across calls.
    return builder.baseUrl(baseUrl)
            .client(this)
            .build()
            .newBuilder()
            .addConverterFactory(if (isGson) GsonConverterFactory.create() else ScalarsConverterFactory.create())
            .build()
            .create(clazz)
}
