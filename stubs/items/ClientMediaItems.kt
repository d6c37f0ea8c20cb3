// Stand-in for the Jivo chat SDK's rows of files and images the client sent (the SDK is not served):
// the file's name and URL, its time (seconds) and delivery status.
package items

import messages.MessageStatus

data class ClientFileItem(
    val name: String,
    val url: String,
    override val time: Long,
    override val status: MessageStatus = MessageStatus.Sent,
    override val itemState: MessageItemState = MessageItemState.SINGLE,
) : MessageItemData {
    override val text: String get() = name
}

data class ClientImageItem(
    val name: String,
    val url: String,
    override val time: Long,
    override val status: MessageStatus = MessageStatus.Sent,
    override val itemState: MessageItemState = MessageItemState.SINGLE,
) : MessageItemData {
    override val text: String get() = name
}
