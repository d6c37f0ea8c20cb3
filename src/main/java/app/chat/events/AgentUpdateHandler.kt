package app.chat.events

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import listener.SocketMessageListener
import ui.AgentRepository

/**
 * Handles agent update socket events.
 *
 * @property agentRepository Repository for managing operator data.
 */
internal class AgentUpdateHandler(
    private val agentRepository: AgentRepository
) : SocketMessageListener {

    override fun handleMessage(message: SocketMessage) {
        // An event without e() is dropped. A missing c() updates the agent with an empty name.
        val agentId = message.e() ?: return
        val agentName = message.c() ?: ""

        agentRepository.updateAgent(agentId, agentName)
    }

    companion object
}
