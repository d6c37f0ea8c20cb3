// Stand-in for the Jivo chat SDK's history loader socket handler (the SDK and its chat server are
// not available). It keeps what its factory hands it; no chat server is reached.
package di.socket

import auth.TokenStore
import com.fensanix.sdk.socket.JivoWebSocketService
import sdk.SdkContext

internal class HistoryLoader(
    private val tokenStore: TokenStore,
    private val socketService: JivoWebSocketService,
    private val sdkContext: SdkContext,
)
