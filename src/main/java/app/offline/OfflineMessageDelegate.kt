/*
 * Pairs code 14, which OfflineMessageItem also passes to its base, with the offline message
 * layout, and creates an OfflineMessageViewHolder for each inflated view.
 */
package app.offline

import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder
import android.view.View
import com.ru.rennonor.R.layout as LayoutIds
import items.MessageItem

class OfflineMessageDelegate : AdapterDelegate<MessageItem>(
    14,
    LayoutIds.dg_item_offline_message
) {
    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> = OfflineMessageViewHolder(itemView)
}
