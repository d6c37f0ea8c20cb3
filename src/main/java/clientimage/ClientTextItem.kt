package clientimage

import chatitems.ChatItemBase
import chatitems.MessageItemData

// View type 7 is the one ClientImageAdapter handles
class ClientTextItem(message: MessageItemData) : ChatItemBase(7, message)
