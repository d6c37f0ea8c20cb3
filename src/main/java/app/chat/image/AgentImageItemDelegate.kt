/*
 * Supplies rows for images an agent sent. Each holder gets its own view model from the provider
 * and binds itself as the layout's handler, along with that view model and the lifecycle owner. On
 * every bind, it passes the row's data to the view model when that data is a ChatMessage.
 */
package app.chat.image

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.binding.AgentImageItemBinding
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel
import com.ru.rennonor.R.layout as LayoutIds
import items.ChatMessage
import items.MessageItem
import javax.inject.Provider
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder
import ui.delegate.ListItem

/**
 * Rows of view type 9: an image an agent sent, shown with dg_item_agent_image.
 */
class AgentImageItemDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<AgentImageItemViewModel>,
) : AdapterDelegate<MessageItem>(9, LayoutIds.dg_item_agent_image) {

    /**
     * One provider.get() per holder, so a recycled row reuses its view model across items.
     */
    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> =
        AgentImageViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
}

class AgentImageViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: AgentImageItemViewModel,
) : ImageItemActions(itemView, viewModel) {

    init {
        val binding = AgentImageItemBinding.bind(itemView)
        // The holder is the handler, so click expressions in the layout call methods on this
        // holder.
        binding.setHandler(this)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(lifecycleOwner)
    }

    override fun bind(item: ListItem<MessageItem>) {
        // The base bind runs first. Data that is not a ChatMessage skips the call below.
        super.bind(item)
        val data = item.requireData()
        if (data is ChatMessage) {
            viewModel.f(data)
        }
    }
}
