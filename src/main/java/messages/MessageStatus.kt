package messages

/**
 * Delivery status of a chat message sent by the client.
 */
sealed class MessageStatus {
    object Sending : MessageStatus()
    object Sent : MessageStatus()
    object Delivered : MessageStatus()
    object Failed : MessageStatus()
}
