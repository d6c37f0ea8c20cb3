package messages

/**
 * Delivery status of a chat message sent by the client.
 */
sealed class ChatState {
    object Sending : ChatState()
    object Sent : ChatState()
    object Delivered : ChatState()
    object Failed : ChatState()
}
