/*
 * Serializes a SocketMessage with the app's Moshi, masks that JSON with the message as context and
 * parses the result back to read the text. In these cases a four-character text is left as it is,
 * an eight-character one keeps its first three characters, and a long one also keeps its last
 * three. A message that is not plain text comes back unchanged.
 */
package obmevo

import app.core.MoshiProvider
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** Texts written to the chat log keep only their first three (and, when long, last three) characters. */
class MoshiMessageMaskerTest {

    private val moshi = MoshiProvider.moshi
    private val masker: MessageMasker = MoshiMessageMasker(moshi)

    private fun maskedText(text: String): String? {
        val message = SocketMessage(mimeType = "text/plain", text = text)
        val json = masker.mask(moshi.adapter(SocketMessage::class.java).toJson(message), message)
        return moshi.adapter(SocketMessage::class.java).fromJson(json)?.text
    }

    @Test
    fun masksPlainTextOnly() {
        assertEquals("abc***", maskedText("abcdefgh"))
        // 25 characters: only the first three and the last three survive around the stars.
        assertEquals("+79***ack", maskedText("+79001234567 call me back"))
        assertEquals("abcd", maskedText("abcd"))

        val file = SocketMessage(mimeType = "image/png", text = "https://media.example/secret.png")
        // For image/png the input string comes back untouched, even though it is not JSON.
        assertEquals("raw", masker.mask("raw", file))
    }
}
