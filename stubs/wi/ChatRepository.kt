// Stand-in for the Jivo chat SDK's ChatRepository (the chat's connection state that the socket
// handlers share; the SDK is not served). No caller reads a member of it.
package wi

interface ChatRepository
