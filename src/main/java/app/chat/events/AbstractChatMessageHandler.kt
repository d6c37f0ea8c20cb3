package app.chat.events

import app.socket.SocketEventSource
import pagination.PaginationRepository
import chat.ChatStateRepository
import profile.ProfileRepository
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import di.factory.HistoryRepository
import typing.TypingRepository
import persistence.ChatStorage
import dispatch.EventDispatcher
import listener.SocketMessageListener
import pushdata.PushData
import parsing.ParsedSocketMessage
import ui.AgentRepository

/**
 * Base class for handling and processing chat history data.
 *
 * @property chatStateRepository Repository for managing chat state.
 * @property profileRepository Repository for managing client data.
 * @property historyRepository Repository for managing message history.
 * @property paginationRepository Repository for pagination state.
 * @property typingRepository Repository for managing typing indicator data.
 * @property messageTransmitter Interface for sending socket events.
 * @property eventDispatcher Interface for dispatching data-related events.
 * @property agentRepository Repository for managing operator and virtual assistant (VA) data.
 */
internal abstract class AbstractChatMessageHandler(
    private val chatStateRepository: ChatStateRepository,
    private val profileRepository: ProfileRepository,
    private val historyRepository: HistoryRepository,
    private val paginationRepository: PaginationRepository,
    private val typingRepository: TypingRepository,
    private val messageTransmitter: SocketEventSource,
    private val eventDispatcher: EventDispatcher,
    private val agentRepository: AgentRepository
) : SocketMessageListener {
    /**
     * Stores known message IDs.
     */
    lateinit var storage: ChatStorage

    /**
     * Every message is added to history and resets pagination, the current client's own included,
     * before the sender check. storage is lateinit and must be assigned before a message from
     * another client reaches it, or the access throws.
     */
    override fun handleMessage(message: SocketMessage) {
        val parsedMessage = ParsedSocketMessage.parse(message)

        // Add message to history
        historyRepository.addMessage(parsedMessage)

        paginationRepository.reset()

        // Messages sent by the current client are not processed further
        if (!profileRepository.isCurrentClient(parsedMessage.senderId())) {
            val messageId = parsedMessage.messageId()

            // While history is loading, the id is only recorded and the content is published back.
            // No new-message flag or push data is produced.
            if (chatStateRepository.state.isLoadingHistory()) {
                historyRepository.updateLastMessageId(parsedMessage.messageId())

                messageTransmitter.publish(SocketMessage.a(parsedMessage.content()))
            }

            else {
                // A message whose id equals history's last id counts as already seen.
                if (messageId > historyRepository.state.lastMessageId()) {
                    historyRepository.setHasNewMessages(true)

                    if (storage.isEnabled()) {
                        // Disabled storage means no push at all. The strict check keeps a repeated
                        // id from dispatching a second push.
                        if (messageId > storage.lastMessageId()) {
                            // Remember the latest known message id
                            storage.setLastMessageId(messageId)

                            // A null d() looks up the agent with an empty string. The raw message
                            // goes into the push data, not the parsed one.
                            val pushData = PushData.create(agentRepository.findAgent(message.d() ?: ""), message)
                            this.eventDispatcher.dispatch(pushData)
                        }
                    }
                }
            }

            // Pass the numeric sender id to the typing repository
            message.d()?.toLongOrNull()?.let { visitorId ->
                typingRepository.removeTyping(visitorId)
            }
        }
    }

}
