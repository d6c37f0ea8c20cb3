/*
 * Builds each chat row delegate from this screen's lifecycle owner and a view model Provider, then
 * joins them into one DiffListAdapter. Each delegate method pairs one message kind's view model
 * type with its delegate class and returns it as a plain AdapterDelegate of MessageItem, so the
 * delegates can be collected into a single set. itemsAdapter takes that whole set as its argument,
 * so every delegate has to be built before the adapter is. The lifecycle owner given to the
 * constructor is shared by every delegate this module creates.
 */
package chat.item.di

import androidx.lifecycle.LifecycleOwner
import app.chat.image.AgentImageItemDelegate
import app.chat.contacts.ContactFormDelegate
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel
import ok.AgentFileItemDelegate
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel
import agenttext.AgentTextItemFactory as AgentTextDelegate
import app.chat.clienttext.ClientTextItemDelegate
import app.chat.event.EventItemFactory as EventDelegate
import app.chat.uploadingfile.UploadingFileDelegate
import chat.uploadingimage.UploadingImageHolderFactory
import clientfile.ClientFileItemFactory as ClientFileDelegate
import clientimage.ClientImageAdapter
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel
import diff.DiffListAdapter
import items.MessageItem
import javax.inject.Provider
import ui.delegate.AdapterDelegate

/**
 * The chat list's row delegates for one chat screen (its lifecycle owner), and the adapter that
 * shows rows through all of them.
 */
class ChatItemsModule(private val lifecycleOwner: LifecycleOwner) {

    /**
     * The Provider is passed on unopened, so get() is called, if at all, by the delegate and never
     * here; how many view models that yields depends on the Provider's binding.
     */
    fun agentTextDelegate(viewModels: Provider<AgentTextItemViewModel>): AdapterDelegate<MessageItem> =
        AgentTextDelegate(lifecycleOwner, viewModels)

    fun agentFileDelegate(viewModels: Provider<AgentFileItemViewModel>): AdapterDelegate<MessageItem> =
        AgentFileItemDelegate(lifecycleOwner, viewModels)

    fun agentImageDelegate(viewModels: Provider<AgentImageItemViewModel>): AdapterDelegate<MessageItem> =
        AgentImageItemDelegate(lifecycleOwner, viewModels)

    fun clientTextDelegate(viewModels: Provider<ClientTextItemViewModel>): AdapterDelegate<MessageItem> =
        ClientTextItemDelegate(lifecycleOwner, viewModels)

    fun clientFileDelegate(viewModels: Provider<ClientFileItemViewModel>): AdapterDelegate<MessageItem> =
        ClientFileDelegate(lifecycleOwner, viewModels)

    /**
     * ClientImageAdapter is returned under the same AdapterDelegate type as the other row
     * delegates, so it joins the set like any of them.
     */
    fun clientImageDelegate(viewModels: Provider<ClientImageItemViewModel>): AdapterDelegate<MessageItem> =
        ClientImageAdapter(lifecycleOwner, viewModels)

    fun contactFormDelegate(viewModels: Provider<ContactFormItemViewModel>): AdapterDelegate<MessageItem> =
        ContactFormDelegate(lifecycleOwner, viewModels)

    fun eventDelegate(viewModels: Provider<EventItemViewModel>): AdapterDelegate<MessageItem> =
        EventDelegate(lifecycleOwner, viewModels)

    fun uploadingFileDelegate(viewModels: Provider<UploadingFileItemViewModel>): AdapterDelegate<MessageItem> =
        UploadingFileDelegate(lifecycleOwner, viewModels)

    fun uploadingImageDelegate(viewModels: Provider<UploadingImageItemViewModel>): AdapterDelegate<MessageItem> =
        UploadingImageHolderFactory(lifecycleOwner, viewModels)

    fun itemsAdapter(delegates: Set<@JvmSuppressWildcards AdapterDelegate<MessageItem>>): DiffListAdapter<MessageItem> =
        DiffListAdapter<MessageItem>().apply { delegates.forEach { addDelegate(it) } }
}
