package app.socket.wiring

import com.neovisionaries.ws.client.WebSocketException

/**
 * Creates a handler for [cause], configures it with [builder] and runs it.
 */
internal fun handleError(cause: WebSocketException?, builder: ConnectionErrorHandler.() -> Unit) {
    ConnectionErrorHandler(cause).let { handler ->
        handler.apply(builder)
        // Builder runs first so the fallback is set before handling.
        handler.handle()
    }
}
