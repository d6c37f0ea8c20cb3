package pending

import app.core.MoshiProvider
import app.executors.ExecutorProvider
import com.fensanix.sdk.model.pojo.message.ClientMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import persistence.ChatStorage
import java.util.concurrent.Executor

/** A message not yet sent is kept in the chat's storage, comes back after a restart and goes once sent. */
class PendingMessageRepositoryTest {

    private val inline = object : ExecutorProvider {
        override fun ioExecutor() = Executor { it.run() }
        override fun mainExecutor() = Executor { it.run() }
        override fun computationExecutor() = Executor { it.run() }
        override fun namedExecutor(name: String) = Executor { it.run() }
    }

    @Test
    fun pendingMessageIsKeptAcrossRestartAndClearedOnceSent() {
        val storage = ChatStorage(inline, null)
        val repository = PendingMessageRepository(inline, storage, MoshiProvider.moshi)
        val message = ClientMessage.chat("Where is my order?")

        repository.setMessage(message)
        assertEquals(1, repository.getState().value.messageCount())

        // A new repository on the same storage (the app started again) restores the message to resend.
        val restarted = PendingMessageRepository(inline, storage, MoshiProvider.moshi)
        assertEquals(message, restarted.getState().value.message)

        restarted.clear()
        assertNull(restarted.getState().value.message)
        assertEquals("", storage.readJson())
        assertNull(PendingMessageRepository(inline, storage, MoshiProvider.moshi).getState().value.message)
    }
}
