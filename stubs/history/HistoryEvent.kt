// Stand-in for the Jivo chat SDK's HistoryEvent (a change of the chat history that the chat button
// watches; the SDK is not served).
package history

data class HistoryEvent(private val online: Boolean) {
    fun isOnline(): Boolean = online
}
