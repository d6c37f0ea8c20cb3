package app.chat.events

import app.socket.SocketEventSource
import pagination.PaginationRepository
import chat.ChatStateRepository
import profile.ProfileRepository
import di.factory.HistoryRepository
import typing.TypingRepository
import dispatch.EventDispatcher
import ui.AgentRepository

/**
 * Handles visitor message socket events.
 *
 * @param chatStateRepository Repository for managing chat state.
 * @param profileRepository Repository for managing client data.
 * @param historyRepository Repository for managing message history.
 * @param paginationRepository Repository for pagination state.
 * @param typingRepository Repository for managing typing indicator data.
 * @param messageTransmitter Interface for sending socket events.
 * @param handler Interface for dispatching data-related events.
 * @param agentRepository Repository for managing operator and virtual assistant (VA) data.
 */
internal class VisitorMessageHandler(
    chatStateRepository: ChatStateRepository,
    profileRepository: ProfileRepository,
    historyRepository: HistoryRepository,
    paginationRepository: PaginationRepository,
    typingRepository: TypingRepository,
    messageTransmitter: SocketEventSource,
    handler: EventDispatcher,
    agentRepository: AgentRepository
) : AbstractChatMessageHandler(
    chatStateRepository,
    profileRepository,
    historyRepository,
    paginationRepository,
    typingRepository,
    messageTransmitter,
    handler,
    agentRepository
) {
    /**
     * Adds no behaviour of its own. All handling comes from AbstractChatMessageHandler: history
     * and pagination are updated for every message, and only senders other than the current client
     * affect new-message state, push dispatch and typing. storage must be assigned before use.
     */
    companion object
}
