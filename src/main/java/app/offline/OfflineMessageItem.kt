/*
 * Chat item with code 14, matching OfflineMessageDelegate, and no message source.
 */
package app.offline

import items.ChatItemBase
import items.MessageSource

class OfflineMessageItem : ChatItemBase(
    14,
    MessageSource.NONE_SOURCE
)
