// Stand-in for the Jivo chat SDK's ChatAgent (an operator or bot of the chat; the SDK is not served).
package agents

data class ChatAgent(
    val id: String,
    val name: String,
    val avatarUrl: String? = null,
    val isActive: Boolean = true,
    val kind: AgentKind = AgentKind.Agent,
)

sealed class AgentKind {
    object Agent : AgentKind()
    object Bot : AgentKind()
}
