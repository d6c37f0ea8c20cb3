/*
 * Binds an event row's layout to its view model once, when the holder is built. After that, each
 * bind passes the row's event to the view model so the bound views show it.
 */
package app.chat.event

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.binding.EventItemBinding
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel
import items.EventItem
import items.MessageItem
import ui.delegate.ItemViewHolder
import ui.delegate.ListItem

internal class EventViewHolder(itemView: View, lifecycleOwner: LifecycleOwner, private val viewModel: EventItemViewModel) :
        ItemViewHolder<MessageItem>(itemView) {

    init {
        EventItemBinding.bind(itemView).apply {
            setViewModel(viewModel)
            setLifecycleOwner(lifecycleOwner)
        }
    }


    /**
     * Data that is not an EventItem is skipped without an error, so the view model keeps the event
     * it had before.
     */
    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)
        (item.requireData() as? EventItem)?.let { viewModel.setEvent(it) }
    }

}
