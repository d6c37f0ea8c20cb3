package app.chat.clienttext

import chatmodel.ChatItemBase
import chatmodel.MessageItem
import chatmodel.MessageItemData

// item type shared with ClientTextItemDelegate
class ClientTextItem(message: MessageItemData) : ChatItemBase<MessageItem>(
    6,
    message
)
