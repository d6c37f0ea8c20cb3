/*
 * Checks that a blacklist is kept in ChatStorage. A repository made visible and blacklisted
 * reports both flags, and a new repository over the same storage still sees the blacklist. Once
 * the stored expiry is set one millisecond in the past, a further new repository no longer reports
 * it.
 */
package chat

import com.ru.rennonor.inlineExecutors
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import persistence.ChatStorage

/** A blacklisted chat stays blacklisted after a restart until the stored hour has passed. */
class ChatStateRepositoryTest {

    @Test
    fun blacklistOutlivesRestartUntilItExpires() {
        val storage = ChatStorage(inlineExecutors, null)
        val repository = ChatStateRepository(storage, inlineExecutors)
        repository.setVisible(true)
        repository.blacklist()
        assertTrue(repository.state.visible && repository.state.blacklisted)

        assertTrue(ChatStateRepository(storage, inlineExecutors).state.blacklisted)

        storage.setBlacklistExpiry(System.currentTimeMillis() - 1)
        assertFalse(ChatStateRepository(storage, inlineExecutors).state.blacklisted)
    }
}
