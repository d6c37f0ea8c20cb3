/*
 * Turns a raw message and its parsed SocketMessage into masked output.
 */
package obmevo

import com.fensanix.sdk.model.pojo.socket.SocketMessage

interface MessageMasker {
    fun mask(msg: String, socketMessage: SocketMessage): String
}
