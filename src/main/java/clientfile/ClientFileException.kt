/*
 * Wraps a message as a chat item of type 13, the value ClientFileItemFactory registers.
 */
package clientfile

import items.ChatItemBase
import items.MessageItemData

class ClientFileException(message: MessageItemData) : ChatItemBase(13, message)
