package pending

import app.core.MoshiProvider
import com.ru.rennonor.inlineExecutors
import com.fensanix.sdk.model.pojo.message.ClientMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import persistence.ChatStorage

/** A message not yet sent is kept in the chat's storage, comes back after a restart and goes once sent. */
class PendingMessageRepositoryTest {

    @Test
    fun pendingMessageIsKeptAcrossRestartAndClearedOnceSent() {
        val storage = ChatStorage(inlineExecutors, null)
        val repository = PendingMessageRepository(inlineExecutors, storage, MoshiProvider.moshi)
        val message = ClientMessage.chat("Where is my order?")

        repository.setMessage(message)
        assertEquals(1, repository.getState().value.messageCount())

        // A new repository on the same storage (the app started again) restores the message to resend.
        val restarted = PendingMessageRepository(inlineExecutors, storage, MoshiProvider.moshi)
        assertEquals(message, restarted.getState().value.message)

        restarted.clear()
        assertNull(restarted.getState().value.message)
        assertEquals("", storage.readJson())
        assertNull(PendingMessageRepository(inlineExecutors, storage, MoshiProvider.moshi).getState().value.message)
    }
}
