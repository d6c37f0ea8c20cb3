// Stand-in for the Jivo chat SDK's ProfileRepository (the client's own chat profile; the SDK is not
// served): tells the client's own messages from the others'.
package profile

class ProfileRepository(var clientId: String = "") {

    fun isCurrentClient(senderId: String): Boolean = clientId.isNotEmpty() && senderId == clientId
}
