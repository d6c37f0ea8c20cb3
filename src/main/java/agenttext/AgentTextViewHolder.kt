/*
 * Binds the agent text row layout to its view model through data binding. Each bound chat message
 * is passed to the view model, and a long press copies the view model's current text.
 */
package agenttext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.binding.AgentTextItemBinding
import app.chat.viewholder.CopyableMessageViewHolder
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel
import items.ChatMessage
import items.MessageItem
import ui.delegate.ListItem

class AgentTextViewHolder(
        itemView: View,
        lifecycleOwner: LifecycleOwner,
        viewModel: AgentTextItemViewModel
) : CopyableMessageViewHolder<ChatMessage>(itemView, viewModel) {

    private val viewModel: AgentTextItemViewModel

    init {
        val binding = AgentTextItemBinding.bind(itemView)
        this.viewModel = viewModel
        binding.viewModel = viewModel
        // The lifecycle owner lets the binding observe the view model's live values.
        binding.lifecycleOwner = lifecycleOwner
        itemView.setOnLongClickListener {
            // A null value copies an empty string, and returning true marks the long press as
            // handled.
            copyText(viewModel.z().value.orEmpty())
            true
        }
    }

    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)
        val data: MessageItem = item.requireData()
        // Items that are not ChatMessage get only the base class bind and leave the view model
        // unchanged.
        if (data is ChatMessage) {
            viewModel.f(data)
        }
    }
}
