// Stand-in for the Jivo chat SDK's SocketMessageListener (handler of one kind of socket message; the
// SDK is not served).
package listener

import com.fensanix.sdk.model.pojo.socket.SocketMessage

interface SocketMessageListener {
    fun handleMessage(message: SocketMessage)
}
