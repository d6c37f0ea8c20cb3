package chat.item.di

import androidx.lifecycle.LifecycleOwner
import agenttext.AgentTextItemFactory as AgentTextDelegate
import app.chat.clienttext.ClientTextItemDelegate
import app.chat.event.EventItemFactory as EventDelegate
import app.chat.uploadingfile.UploadingFileDelegate
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel
import diff.DiffListAdapter
import items.MessageItem
import javax.inject.Provider
import ui.delegate.AdapterDelegate

/**
 * The chat list's row delegates for one chat screen (its lifecycle owner), and the adapter that
 * shows rows through all of them.
 */
class ChatItemsModule(private val lifecycleOwner: LifecycleOwner) {

    fun agentTextDelegate(viewModels: Provider<AgentTextItemViewModel>): AdapterDelegate<MessageItem> =
        AgentTextDelegate(lifecycleOwner, viewModels)

    fun clientTextDelegate(viewModels: Provider<ClientTextItemViewModel>): AdapterDelegate<MessageItem> =
        ClientTextItemDelegate(lifecycleOwner, viewModels)

    fun eventDelegate(viewModels: Provider<EventItemViewModel>): AdapterDelegate<MessageItem> =
        EventDelegate(lifecycleOwner, viewModels)

    fun uploadingFileDelegate(viewModels: Provider<UploadingFileItemViewModel>): AdapterDelegate<MessageItem> =
        UploadingFileDelegate(lifecycleOwner, viewModels)

    fun itemsAdapter(delegates: Set<@JvmSuppressWildcards AdapterDelegate<MessageItem>>): DiffListAdapter<MessageItem> =
        DiffListAdapter<MessageItem>().apply { delegates.forEach { addDelegate(it) } }
}
