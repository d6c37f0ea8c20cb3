// Stand-in for the Jivo chat SDK's ConnectionState (state of the chat's socket connection; the SDK
// is not served). No chat server is reached here.
package state

sealed class ConnectionState {
    object Idle : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
    class Disconnected(val reconnectDelay: Long) : ConnectionState()
    object Stopped : ConnectionState()
}
