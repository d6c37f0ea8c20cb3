package obmevo

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import kotlin.ranges.IntRange
import com.squareup.moshi.Moshi

class MoshiMessageMasker(private val moshi: Moshi) : MessageMasker {

    /**
     * Rebuilds the JSON from a copy rather than editing msg. For example, "abcdefgh" with 3 until
     * 8 becomes "abc***".
     */
    private fun toMaskedJson(newMessage: SocketMessage, newData: String, indexRange: IntRange): String {
        val maskData = newData.replaceRange(indexRange, "***")
        val maskedMessage = newMessage.copy(text = maskData.toString())
        return moshi.adapter(SocketMessage::class.java).toJson(maskedMessage)
    }

    override fun mask(msg: String, socketMessage: SocketMessage): String =
        if (socketMessage.mimeType != "text/plain") {
            msg
        } else {
            // Non-plain-text messages and null text return msg as is, and so do texts of up to 4
            // characters.
            val data = socketMessage.text ?: return msg
            // Keeps the first three characters and, for long texts, the last three
            when (data.length) {
                in 0..4 -> msg
                in 5..20 -> toMaskedJson(socketMessage, data, 3 until data.length)
                else -> toMaskedJson(socketMessage, data, 3..data.length - 4)
            }
        }
}
