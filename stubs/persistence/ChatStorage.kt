// Stand-in for the Jivo chat SDK's ChatStorage (the chat's small stored values; the SDK is not
// served): the pending message as JSON, the blacklist expiry and the id of the last message a push
// was made for. The SDK's database here has no table for them, so they live as long as the process.
package persistence

import app.executors.ExecutorProvider
import com.fensanix.sdk.db.SdkDb

class ChatStorage(
    private val schedulers: ExecutorProvider,
    private val sdkDb: SdkDb?,
) {
    @Volatile
    private var json = ""

    @Volatile
    private var blacklistExpiry = 0L

    @Volatile
    private var lastMessageId = 0L

    fun readJson(): String = json

    fun writeJson(json: String) {
        this.json = json
    }

    fun blacklistExpiry(): Long = blacklistExpiry

    fun setBlacklistExpiry(expiry: Long) {
        blacklistExpiry = expiry
    }

    /** Pushes for new messages are on; no caller turns them off. */
    fun isEnabled(): Boolean = true

    fun lastMessageId(): Long = lastMessageId

    fun setLastMessageId(id: Long) {
        lastMessageId = id
    }
}
