/*
 * Performs one blocking HTTPS request and packs the outcome into a Response instead of throwing.
 * execute opens a connection from the request URL, applies headers and client settings through
 * configure, writes the body for POST, then reads the status, headers and both bodies. Any failure
 * after an HTTPS connection opens becomes the cause, and that connection is disconnected before
 * returning in every outcome.
 */
package com.yandex.metrica.network.impl

import com.yandex.metrica.network.Call
import com.yandex.metrica.network.NetworkClient
import com.yandex.metrica.network.Request
import com.yandex.metrica.network.Response
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class HttpsCall(
    private val client: NetworkClient,
    private val request: Request,
    private val urlProvider: d
) : Call {
    /**
     * Only settings the client actually has are applied, and a null timeout, cache or redirect
     * value leaves the connection's default in place. This must run before any stream is opened,
     * because a connection rejects such changes once it is connected.
     */
    private fun configure(connection: HttpsURLConnection) {
        for ((key, value) in request.headers) {
            connection.addRequestProperty(key, value)
        }
        client.readTimeout?.also { connection.readTimeout = it }
        client.connectTimeout?.also { connection.connectTimeout = it }
        client.useCaches?.also { connection.useCaches = it }
        client.instanceFollowRedirects?.also { connection.instanceFollowRedirects = it }
        connection.requestMethod = request.method
        client.sslSocketFactory?.also { connection.setSSLSocketFactory(it) }
    }

    override fun execute(): Response {
        val connection = try {
            URL(request.url).openConnection()
        } catch (e: Throwable) {
            // A malformed URL or a failure to open is returned as a failed Response, and there is
            // no connection to clean up.
            return Response(e)
        }

        if (connection is HttpsURLConnection) {
            // These defaults let a partial failure still report what was gathered, such as code 0
            // and empty bodies if configure throws.
            var responseCode: Int = 0
            var responseHeaders: Map<String, List<String>>? = null
            var responseBody = ByteArray(0)
            var errorBody = ByteArray(0)
            var cause: Throwable? = null

            try {
                configure(connection)

                // Only POST sends a body, and doOutput must be set before outputStream is
                // requested.
                if ("POST" == request.method) {
                    connection.doOutput = true
                    connection.outputStream?.use { it.write(request.body); it.flush() }
                }
                responseCode = connection.responseCode
                responseHeaders = connection.headerFields
                responseBody = e.a(client.maxResponseSize) { connection.inputStream }
                errorBody = e.a(client.maxResponseSize) { connection.errorStream }

            } catch (e: Throwable) {
                cause = e
            }

            // Disconnect errors are dropped so they cannot replace the request's own result or
            // cause.
            try {
                connection.disconnect()
            } catch (e: Throwable) {
                // disconnect failures are ignored
            }

            // Success here means that no step threw, and the status code itself is not checked.
            return if (cause == null) {
                Response(
                    true, responseCode, responseBody,
                    errorBody, responseHeaders, null
                )
            } else {
                Response(
                    false, responseCode, responseBody,
                    errorBody, responseHeaders, cause
                )
            }

        } else {
            // For example, an http URL yields a plain HttpURLConnection, which is refused here.
            return Response(IllegalArgumentException("Connection created for ${request.url} does not represent https connection"))
        }

    }

}
