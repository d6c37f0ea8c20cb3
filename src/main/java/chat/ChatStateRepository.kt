/*
 * Keeps chat state in a state repository. The blacklist flag is seeded and reset from the stored
 * expiry, and blacklisting persists an expiry one hour ahead.
 */
package chat

import app.executors.ExecutorProvider
import kotlinx.coroutines.flow.StateFlow
import persistence.ChatStorage
import repository.StateRepository
import util.isBlacklistActive

class ChatStateRepository(
    private val storage: ChatStorage,
    schedulers: ExecutorProvider
) : StateRepository<ChatState>(
    schedulers = schedulers,
    initialState = ChatState(
        visible = false,
        blacklisted = storage.blacklistExpiry().isBlacklistActive()
    ),
    tag = "ChatState"
), ChatStateHolder {

    override val state: ChatState
        get() = currentState()

    override fun setVisible(isVisible: Boolean) {
        // Visibility changes run on the dispatching thread, while clear and blacklist run on the
        // repository thread.
        updateStateInDispatchingThread {
            update { it.copy(visible = isVisible) }
        }
    }

    override fun observeState(): StateFlow<ChatState> = stateFlow()

    override fun clear() {
        updateStateInRepositoryThread {
            // Replaces the whole state; blacklisted follows the stored expiry.
            update { ChatState(blacklisted = storage.blacklistExpiry().isBlacklistActive()) }
        }
    }

    override fun blacklist() {
        updateStateInRepositoryThread {
            update { it.copy(blacklisted = true) }
            // The flag is set in state at once, and only the expiry time, in milliseconds, is
            // written to storage.
            persist {
                // blacklist expires in one hour
                storage.setBlacklistExpiry(System.currentTimeMillis() + 3600000)
            }
        }
    }
}
