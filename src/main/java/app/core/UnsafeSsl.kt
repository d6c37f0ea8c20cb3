/*
 * Builds an SSL socket factory whose trust manager forwards each client and server certificate
 * check to the platform's default trust manager, loaded from the default key store.
 */
package app.core

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Platform trust manager that performs the actual certificate checks.
private val defaultTrustManager: X509TrustManager =
    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

/**
 * The wrapper adds no checks of its own, so a chain the default manager rejects makes the delegate
 * throw and ends the handshake.
 */
val trustManagers: Array<TrustManager> = arrayOf(
    object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        // Reports no accepted issuers rather than passing on the default manager's list.
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()

    }
)
/**
 * Created once, when these top-level values are first loaded; every socket from this factory
 * shares the same context and wrapping trust manager.
 */
val sslSocketFactory: SSLSocketFactory = SSLContext.getInstance("SSL").apply {
    init(null, trustManagers, SecureRandom())
}.socketFactory
