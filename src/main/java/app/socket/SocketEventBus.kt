/*
 * Fans socket messages out to subscribers in memory. Messages published while nobody is subscribed
 * are queued, replayed in order to the first subscriber that joins, and then cleared, so later
 * subscribers see only new messages.
 */
package app.socket

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import java.util.ArrayList
import java.util.LinkedList

class SocketEventBus : SocketEventSource {
    private val subscribers = ArrayList<SocketSubscriber>()
    private val pendingMessages = LinkedList<Any>()

    override fun publish(message: SocketMessage) {
        if (subscribers.isEmpty()) {
            pendingMessages.add(message)
        } else {
            // Delivery is synchronous on the publishing thread and follows subscription order.
            for (subscriber in subscribers) {
                subscriber.onMessage(message)
            }
        }
    }

    override fun unsubscribe(subscriber: SocketSubscriber) {
        subscribers.remove(subscriber)
    }

    override fun subscribe(subscriber: SocketSubscriber) {
        subscribers.add(subscriber)
        if (pendingMessages.isNotEmpty()) {
            for (message in pendingMessages) {
                when (message) {
                    is String -> subscriber.onError(message)
                    is SocketMessage -> subscriber.onMessage(message)
                }
            }
            // Clearing after the replay means each queued message reaches just one subscriber.
            pendingMessages.clear()
        }
    }
}
