// Stand-in for the Jivo chat SDK's ClientMessage (a message the client sends to the chat; the SDK is
// not served).
package com.fensanix.sdk.model.pojo.message

data class ClientMessage(val type: String, val message: String) {

    companion object {
        fun chat(text: String): ClientMessage = ClientMessage("text/plain", text)
    }
}
