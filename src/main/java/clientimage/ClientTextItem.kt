package clientimage

import items.ChatItemBase
import items.MessageItemData

// View type 7 is the one ClientImageAdapter handles
class ClientTextItem(message: MessageItemData) : ChatItemBase(7, message)
