/*
 * Decides how to react to a WebSocket failure: a connection error first asks the retry predicate.
 * The fallback runs when the predicate is unset or returns false, or when the error is of any
 * other kind.
 */
package app.socket.wiring

import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketError

internal class ConnectionErrorHandler(private val cause: WebSocketException?) {

    private var shouldRetry: (() -> Boolean)? = null
    private var fallback: (() -> Unit)? = null

    fun setShouldRetry(predicate: () -> Boolean) {
        this.shouldRetry = predicate
    }

    fun setFallback(consumer: () -> Unit) {
        this.fallback = consumer
    }

    fun handle() {
        // With a null cause neither callback runs.
        cause ?: return
        var handled = false
        if (cause.error == WebSocketError.SOCKET_CONNECT_ERROR) {
            handled = shouldRetry?.invoke() ?: false
        }
        if (!handled) fallback?.invoke()
    }
}
