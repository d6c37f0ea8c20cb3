/*
 * Adapter delegate that pairs the client image layout with a ClientImageViewHolder for each view
 * it creates.
 */
package clientimage

import android.view.View
import androidx.lifecycle.LifecycleOwner
import items.MessageItem
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder
import com.ru.rennonor.R.layout as LayoutIds
import javax.inject.Provider

class ClientImageAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<ClientImageItemViewModel>
) : AdapterDelegate<MessageItem>(7, LayoutIds.dg_item_client_image) {
    /**
     * Calls the provider once for each created holder, while all holders share the same lifecycle
     * owner.
     */
    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> =
        ClientImageViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
}
