/*
 * Builds the chat list rows for files an agent sent. The delegate makes one holder per inflated
 * view and gives it a view model from the provider along with the lifecycle owner. The holder
 * connects that view model to the data-binding layout once, then passes each ChatMessage it binds
 * on to the view model.
 */
package ok

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.binding.AgentFileItemBinding
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel
import com.ru.rennonor.R.layout as LayoutIds
import items.ChatMessage
import items.MessageItem
import javax.inject.Provider
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder
import ui.delegate.ListItem

/**
 * Rows of view type 12: a file an agent sent, shown with dg_item_agent_file.
 */
class AgentFileItemDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<AgentFileItemViewModel>,
) : AdapterDelegate<MessageItem>(12, LayoutIds.dg_item_agent_file) {

    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> =
        AgentFileViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
}

class AgentFileViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: AgentFileItemViewModel,
) : FileItemActions(itemView, viewModel) {

    /**
     * This runs once per holder, not on every bind, so each later bind only updates the view model
     * that the layout already holds.
     */
    init {
        val binding = AgentFileItemBinding.bind(itemView)
        binding.setHandler(this)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Items whose data is not a ChatMessage still go through the parent bind but leave the view
     * model as it was.
     */
    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)
        val data = item.requireData()
        if (data is ChatMessage) {
            viewModel.f(data)
        }
    }
}
