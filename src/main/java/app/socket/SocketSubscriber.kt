/*
 * Callbacks a subscriber receives: socket messages, and error text as a string.
 */
package app.socket

import com.fensanix.sdk.model.pojo.socket.SocketMessage

interface SocketSubscriber {
    fun onMessage(message: SocketMessage)

    fun onError(message: String)
}
