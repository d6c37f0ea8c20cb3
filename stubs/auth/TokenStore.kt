// Stand-in for the Jivo chat SDK's TokenStore (holds the chat socket's session token; the SDK is not
// served). No caller reads a member of it.
package auth

interface TokenStore
