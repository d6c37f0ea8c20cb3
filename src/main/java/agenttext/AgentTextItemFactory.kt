/*
 * Builds view holders for chat items of type 8 with the agent text layout. Each holder gets the
 * shared lifecycle owner and a view model taken from the provider.
 */
package agenttext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ru.rennonor.R.layout as LayoutIds
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel
import javax.inject.Provider
import items.MessageItem
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder

class AgentTextItemFactory(
        private val lifecycleOwner: LifecycleOwner,
        private val viewModelProvider: Provider<AgentTextItemViewModel>
) : AdapterDelegate<MessageItem>(8, LayoutIds.dg_item_agent_text) {

    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> {
        // The provider is asked once for each holder created, not once for each bind.
        val model = viewModelProvider.get()
        return AgentTextViewHolder(itemView, lifecycleOwner, model)
    }
}
