/*
 * Registers the client file chat item with the adapter: items of type 13 are inflated from the
 * client file layout and get a ClientFileViewHolder.
 */
package clientfile

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder
import items.MessageItem
import com.ru.rennonor.R.layout as LayoutIds
import javax.inject.Provider

/*
 * Фабрика создания чат итемов клиентского файла
 */
class ClientFileItemFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<ClientFileItemViewModel>
) : AdapterDelegate<MessageItem>(
    13, // тип элемента
    LayoutIds.dg_item_client_file,
) {
    /**
     * Each holder gets its view model from viewModelProvider.get() at creation and shares the
     * factory's one lifecycle owner.
     */
    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> {
        return ClientFileViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
    }
}
