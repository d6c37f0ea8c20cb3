package app.chat.clienttext

import items.ChatItemBase
import items.MessageItem
import items.MessageItemData

// item type shared with ClientTextItemDelegate
class ClientTextItem(message: MessageItemData) : ChatItemBase(
    6,
    message
)
