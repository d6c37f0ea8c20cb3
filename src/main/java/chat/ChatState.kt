/*
 * Holds the chat visibility, blacklist and history-loading flags, each false by default.
 */
package chat

data class ChatState(
    val visible: Boolean = false,
    val blacklisted: Boolean = false,
    val loadingHistory: Boolean = false
) {
    fun isLoadingHistory(): Boolean = loadingHistory
}
