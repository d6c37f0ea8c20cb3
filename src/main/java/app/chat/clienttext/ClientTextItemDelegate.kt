/*
 * Supplies view type 6 to the adapter: it inflates dg_item_client_text and wraps each new view in
 * a ClientTextViewHolder that shares the lifecycle owner.
 */
package app.chat.clienttext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import items.MessageItem
import com.ru.rennonor.R.layout as LayoutIds
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel
import javax.inject.Provider
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder

class ClientTextItemDelegate(private val lifecycleOwner: LifecycleOwner, private val viewModelProvider: Provider<ClientTextItemViewModel>)
    : AdapterDelegate<MessageItem>(6, LayoutIds.dg_item_client_text) {

    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> {
        // The provider is asked once for each holder created, not once for each bind.
        val viewModel: ClientTextItemViewModel = viewModelProvider.get()
        return ClientTextViewHolder(itemView, lifecycleOwner, viewModel)
    }
}
