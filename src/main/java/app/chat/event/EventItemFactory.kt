/*
 * Supplies the adapter delegate for event rows: it inflates the event layout and wraps each
 * inflated view in an EventViewHolder that shares one lifecycle owner.
 */
package app.chat.event

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ru.rennonor.R.layout as LayoutIds
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel
import items.MessageItem
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder
import javax.inject.Provider

// 5 is the view type of event items
internal class EventItemFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<EventItemViewModel>
    ) : AdapterDelegate<MessageItem>(5, LayoutIds.dg_item_event) {

    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> {
        // The provider is asked for a view model once per holder, not once per bind.
        return EventViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
    }

}
