/*
 * Contract for publishing socket messages and adding or removing the subscribers that receive
 * them.
 */
package app.socket

import com.fensanix.sdk.model.pojo.socket.SocketMessage

interface SocketEventSource {
    fun publish(message: SocketMessage)

    fun unsubscribe(subscriber: SocketSubscriber)

    fun subscribe(subscriber: SocketSubscriber)
}
