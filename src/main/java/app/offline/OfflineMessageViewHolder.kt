/*
 * Sets the offline row's text once, when the holder is created, and this class adds no per-item
 * binding of its own.
 */
package app.offline

import ui.delegate.ItemViewHolder
import android.view.View
import android.widget.TextView
import com.jivosite.sdk.Jivo as ChatSdk
import com.ru.rennonor.R.id as IdRes
import com.ru.rennonor.R.string as StringRes
import items.MessageItem

class OfflineMessageViewHolder(itemView: View) : ItemViewHolder<MessageItem>(itemView) {
    init {
        itemView.findViewById<TextView>(IdRes.offline)?.apply {
            // Uses the SDK-configured offline text first, else the app placeholder.
            text = this@OfflineMessageViewHolder.context.getString(ChatSdk.config.offlineMessageRes ?: StringRes.offline_message_placeholder)
        }
    }
}
