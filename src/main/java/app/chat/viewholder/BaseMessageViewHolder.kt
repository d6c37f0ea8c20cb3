/*
 * Open base for chat message view holders, bound to MessageItem.
 */
package app.chat.viewholder

import android.view.View
import items.MessageItem
import ui.delegate.ItemViewHolder

open class BaseMessageViewHolder<out T : MessageItem>(
    itemView: View,
) : ItemViewHolder<MessageItem>(itemView)
