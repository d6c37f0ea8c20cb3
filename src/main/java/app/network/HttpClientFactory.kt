/*
 * Builds one shared OkHttpClient the first time this object is used, and gives it to every Coil
 * ImageLoader that createImageLoader builds, so image requests share its connection settings.
 */
package app.network

import android.content.Context
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import coil.ImageLoader

object HttpClientFactory {

    private val client = OkHttpClient.Builder().apply {
        // test and debug build variants accept any certificate and host name
        if ("prod_release".contentEquals("prod_release_test") || "prod_release".contentEquals("prod_debug") ||
            "prod_release".contentEquals("stage_release_test") || "prod_release".contentEquals("stage_debug")) {

            sslSocketFactory(app.core.sslSocketFactory, app.core.trustManagers[0] as X509TrustManager)
            hostnameVerifier { _, _ -> true }
        }
    }.build()

    /**
     * Returns a new loader on each call, but all loaders use the same client.
     */
    fun createImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context).okHttpClient(client).build()
    }

}
