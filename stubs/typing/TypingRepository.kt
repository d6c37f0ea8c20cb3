// Stand-in for the Jivo chat SDK's TypingRepository (who is typing in the chat; the SDK is not
// served): what each visitor or agent is typing, by id.
package typing

class TypingRepository {

    private val typing = LinkedHashMap<Long, String>()

    fun setTyping(id: Long, text: String) {
        typing[id] = text
    }

    fun removeTyping(id: Long) {
        typing.remove(id)
    }
}
