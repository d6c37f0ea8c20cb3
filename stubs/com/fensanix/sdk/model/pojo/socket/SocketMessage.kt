// Stand-in for the Jivo chat SDK's SocketMessage (one frame of the chat's websocket; the SDK is not
// served): c() its data, d() who sent it, e() the id it is about.
package com.fensanix.sdk.model.pojo.socket

data class SocketMessage(
    val name: String? = null,
    val id: String? = null,
    val data: String? = null,
    val from: String? = null,
    val mimeType: String? = null,
    val text: String? = null,
) {
    fun c(): String? = data

    fun d(): String? = from

    fun e(): String? = id

    companion object {
        /** A plain-text message carrying text. */
        @JvmStatic
        fun a(text: String?): SocketMessage = SocketMessage(mimeType = "text/plain", text = text)
    }
}
