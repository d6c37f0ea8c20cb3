package chat

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the current chat state, a flow of it, and the calls that change it.
 */
interface ChatStateHolder {

    val state: ChatState
    fun observeState(): StateFlow<ChatState>
    fun setVisible(isVisible: Boolean)
    fun clear()
    fun blacklist()
}
