// Stand-in for the Jivo chat SDK's ParsedSocketMessage (a chat message read from a socket frame; the
// SDK is not served): its numeric id, its sender and its text.
package parsing

import com.fensanix.sdk.model.pojo.socket.SocketMessage

class ParsedSocketMessage private constructor(private val message: SocketMessage) {

    /** Frames without a numeric id count as id 0. */
    fun messageId(): Long = message.id?.toLongOrNull() ?: 0L

    fun senderId(): String = message.from.orEmpty()

    fun content(): String? = message.text

    companion object {
        fun parse(message: SocketMessage): ParsedSocketMessage = ParsedSocketMessage(message)
    }
}
