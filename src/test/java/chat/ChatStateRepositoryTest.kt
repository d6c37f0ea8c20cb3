package chat

import app.executors.ExecutorProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import persistence.ChatStorage
import java.util.concurrent.Executor

/** A blacklisted chat stays blacklisted after a restart until the stored hour has passed. */
class ChatStateRepositoryTest {

    private val inline = object : ExecutorProvider {
        override fun ioExecutor() = Executor { it.run() }
        override fun mainExecutor() = Executor { it.run() }
        override fun computationExecutor() = Executor { it.run() }
        override fun namedExecutor(name: String) = Executor { it.run() }
    }

    @Test
    fun blacklistOutlivesRestartUntilItExpires() {
        val storage = ChatStorage(inline, null)
        val repository = ChatStateRepository(storage, inline)
        repository.setVisible(true)
        repository.blacklist()
        assertTrue(repository.state.visible && repository.state.blacklisted)

        assertTrue(ChatStateRepository(storage, inline).state.blacklisted)

        storage.setBlacklistExpiry(System.currentTimeMillis() - 1)
        assertFalse(ChatStateRepository(storage, inline).state.blacklisted)
    }
}
