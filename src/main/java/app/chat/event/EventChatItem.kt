package app.chat.event

import items.ChatItemBase
import items.EventItem

// 5 is the view type of event items
internal class EventChatItem(event: EventItem) : ChatItemBase(5, event)
