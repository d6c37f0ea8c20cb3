// Stand-in for the Jivo chat SDK's AgentRepository (the operators and bots of the chat; the SDK is
// not served): agents are kept in memory as the socket reports them.
package ui

import agents.ChatAgent

class AgentRepository {

    private val agents = LinkedHashMap<String, ChatAgent>()

    fun findAgent(agentId: String): ChatAgent? = agents[agentId]

    fun updateAgent(agentId: String, name: String) {
        agents[agentId] = agents[agentId]?.copy(name = name) ?: ChatAgent(agentId, name)
    }

    /** An agent whose status is "offline" is no longer active. */
    fun updateAgentStatus(agentId: String, status: String) {
        val agent = agents[agentId] ?: ChatAgent(agentId, "")
        agents[agentId] = agent.copy(isActive = status != "offline")
    }
}
