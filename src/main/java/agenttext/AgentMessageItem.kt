/*
 * Wraps message data in a chat item tagged 8, the same number the agent text factory registers.
 */
package agenttext

import items.ChatItemBase
import items.MessageItemData

class AgentMessageItem(message: MessageItemData) : ChatItemBase(8, message) {
}
