package app.chat.events

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import typing.TypingRepository
import listener.SocketMessageListener

/**
 * Handles typing socket events.
 *
 * @property typingRepository Repository for managing typing indicator data.
 */
internal class TypingHandler(
    private val typingRepository: TypingRepository
) : SocketMessageListener {

    override fun handleMessage(message: SocketMessage) {
        // An absent e() or one that does not parse as a Long drops the event. A missing c() sets
        // typing with an empty string.
        val visitorId = message.e()?.toLongOrNull() ?: return
        typingRepository.setTyping(visitorId, message.c() ?: "")
    }

    companion object
}
