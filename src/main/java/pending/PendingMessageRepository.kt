/*
 * Keeps at most one pending ClientMessage as state and mirrors it to ChatStorage as JSON. The
 * starting state is read back from storage. Each change goes through updateStateInRepositoryThread
 * as a reduce on the state plus an effect that rewrites storage.
 */
package pending

import app.executors.ExecutorProvider
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.StateFlow
import repository.StateRepository
import persistence.ChatStorage

/**
 * A blank stored string means no pending message, so the start state holds null; the empty string
 * that reset and clear write is read back this way.
 */
class PendingMessageRepository(
    schedulers: ExecutorProvider,
    private val storage: ChatStorage,
    private val moshi: Moshi,
) : StateRepository<PendingState>(
    schedulers,
    "Pending",
    // Restore the pending message persisted as JSON, if any
    PendingState(
        storage.readJson().let { str ->
            if (str.isBlank()) null else moshi.adapter(ClientMessage::class.java).fromJson(str)
        }
    )
), PendingMessageHolder {

    override fun getState(): StateFlow<PendingState> {
        return stateFlow()
    }

    // Unlike clear, reset writes the empty string to storage even when no message is pending.
    override fun reset() {
        updateStateInRepositoryThread {

            reduce { state -> state.withMessage(null) }

            effect {
                storage.writeJson("")
            }

        }
    }

    override fun setMessage(message: ClientMessage) {
        updateStateInRepositoryThread {

            reduce { state -> state.withMessage(message) }

            effect {
                // The JSON written here is what the constructor parses back on the next start.
                val json = moshi.adapter(ClientMessage::class.java).toJson(message)
                storage.writeJson(json)
            }

        }
    }

    override fun clear() {
        updateStateInRepositoryThread {

            // Guards the update on a message being pending, so clearing an empty holder does not
            // rewrite storage.
            filter { state -> state.message != null }

            reduce { state -> PendingState() }

            effect {
                storage.writeJson("")
            }

        }
    }

}
