// Stand-in for the Jivo chat SDK's HistoryRepository (the chat's message history; the SDK is not
// served): messages are kept in memory in the order the socket brought them.
package di.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import history.HistoryEvent
import parsing.ParsedSocketMessage

class HistoryRepository {

    class State(private val lastId: Long, val hasNewMessages: Boolean) {
        fun lastMessageId(): Long = lastId
    }

    private val messages = ArrayList<ParsedSocketMessage>()

    private val history = MutableLiveData<HistoryEvent>()

    var state = State(0L, false)
        private set

    fun addMessage(message: ParsedSocketMessage) {
        messages.add(message)
    }

    fun updateLastMessageId(messageId: Long) {
        if (messageId > state.lastMessageId()) {
            state = State(messageId, state.hasNewMessages)
        }
    }

    fun setHasNewMessages(hasNewMessages: Boolean) {
        state = State(state.lastMessageId(), hasNewMessages)
        history.postValue(HistoryEvent(hasNewMessages))
    }

    fun observeHistory(): LiveData<HistoryEvent> = history
}
