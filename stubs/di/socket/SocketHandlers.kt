// Stand-ins for the Jivo chat SDK's socket handlers (ping, chat, session, message; the SDK
// and its chat server are not available). They keep what their factories hand them; no chat server
// is reached.
package di.socket

import auth.TokenStore
import backoff.BackoffPolicy
import com.fensanix.sdk.socket.JivoWebSocketService
import com.squareup.moshi.Moshi
import ui.AgentRepository
import wi.ChatRepository

class PingScheduler(
    private val tokenStore: TokenStore,
    private val socketService: JivoWebSocketService,
    private val chatRepository: ChatRepository,
)

class ChatHandler(
    private val tokenStore: TokenStore,
    private val socketService: JivoWebSocketService,
    private val backoffPolicy: BackoffPolicy,
    private val chatRepository: ChatRepository,
    private val agentRepository: AgentRepository,
)

class ChatSession(
    private val service: JivoWebSocketService,
    private val fallbackService: JivoWebSocketService,
    private val moshi: Moshi,
    private val chatRepository: ChatRepository,
    private val agentRepository: AgentRepository,
)

class MessageHandler(
    private val tokenStore: TokenStore,
    private val socketService: JivoWebSocketService,
    private val backoffPolicy: BackoffPolicy,
    private val chatRepository: ChatRepository,
)
