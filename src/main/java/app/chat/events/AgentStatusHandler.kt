package app.chat.events

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import listener.SocketMessageListener
import ui.AgentRepository

/**
 * Handles agent status socket events.
 *
 * @property agentRepository Repository for managing operator data.
 */
internal class AgentStatusHandler(
    private val agentRepository: AgentRepository
) : SocketMessageListener {

    override fun handleMessage(message: SocketMessage) {
        // An event without e() is ignored. A missing c() passes an empty string as the second
        // argument.
        val agentId = message.e() ?: return
        val agentName = message.c() ?: ""

        agentRepository.updateAgentStatus(agentId, agentName)
    }

    companion object
}
