// Stand-in for the Jivo chat SDK's ChatBotHistoryAdapter (built by ChatBotHistoryAdapterFactory from the
// executors, the chat storage and the client's profile; the SDK is not served). No caller reads a
// member of it.
package di.factory

import app.executors.ExecutorProvider
import persistence.ChatStorage
import profile.ProfileRepository

class ChatBotHistoryAdapter(
    private val executors: ExecutorProvider,
    private val storage: ChatStorage,
    private val profileRepository: ProfileRepository,
)
