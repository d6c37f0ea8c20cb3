// Stand-in for the Jivo chat SDK's chat list model (the SDK is not served): the data of one row of
// the chat list (MessageItem) and the list item that carries it with its view type (ChatItemBase).
package items

import files.FileMessage
import files.FileTransferState
import messages.MessageStatus
import ui.delegate.ListItem

/** Data of one row of the chat list. */
interface MessageItem

/** A row of the chat list: the delegate registered under viewType shows data. */
open class ChatItemBase(viewType: Int, data: MessageItem) : ListItem<MessageItem>(viewType, data)

/** Where a message stands in a run of messages from one sender; the footer shows under the last. */
enum class MessageItemState { SINGLE, FIRST, MIDDLE, LAST }

/** A message row: its text, time (seconds) and delivery status. */
interface MessageItemData : MessageItem {
    val text: String
    val time: Long
    val status: MessageStatus
    val itemState: MessageItemState get() = MessageItemState.SINGLE
}

data class ChatMessage(
    val id: Long,
    override val text: String,
    override val time: Long,
    override val status: MessageStatus = MessageStatus.Sending,
    override val itemState: MessageItemState = MessageItemState.SINGLE,
    /** Id of the agent who sent it; empty for the client's own messages. */
    val from: String = "",
) : MessageItemData

/** A file the client is sending; its text is the file name. */
data class UploadingFileMessage(val file: FileMessage, override val time: Long) : MessageItemData {
    override val text: String get() = file.name
    override val status: MessageStatus
        get() = if (file.transferState is FileTransferState.Failed) MessageStatus.Failed else MessageStatus.Sending
}

/** An image the client is sending. */
data class UploadingImageMessage(val file: FileMessage, override val time: Long) : MessageItemData {
    override val text: String get() = file.name
    override val status: MessageStatus
        get() = if (file.transferState is FileTransferState.Failed) MessageStatus.Failed else MessageStatus.Sending
}

/** A chat event shown as a line of its own, e.g. the connection lost count times. */
data class EventItem(val title: String, val count: Int) : MessageItem

/** Rows that come from no message (the offline notice). */
enum class MessageSource : MessageItem { NONE_SOURCE }
