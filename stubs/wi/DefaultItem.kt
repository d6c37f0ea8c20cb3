// Stand-in for the Jivo chat SDK's default ChatRepository, built with no arguments by
// DefaultItemFactory (the SDK is not served).
package wi

class DefaultItem : ChatRepository
