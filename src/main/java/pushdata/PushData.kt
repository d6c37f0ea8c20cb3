/*
 * Builds a push payload from a chat agent and a socket message, putting empty strings in place of
 * missing values.
 */
package pushdata

import agents.ChatAgent
import com.fensanix.sdk.model.pojo.push.Notification
import com.fensanix.sdk.model.pojo.push.U
import com.fensanix.sdk.model.pojo.socket.SocketMessage

data class PushData(
    val u: U,
    val notification: Notification
) {
    companion object {
        /**
         * Options hold the agent avatar URL, then the message text; the U avatar is always empty.
         */
        fun create(agent: ChatAgent?, message: SocketMessage?): PushData {
            return PushData(
                U(avatar = "", name = agent?.name ?: ""),
                Notification(
                    type = "JV_MESSAGE",
                    options = listOf(
                        agent?.avatarUrl ?: "",
                        message?.text ?: ""
                    )
                )
            )
        }
    }
}
