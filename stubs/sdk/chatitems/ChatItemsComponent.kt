// Stand-in for the Jivo chat SDK's chat DI component (sdk.chatitems.ChatItemsComponent, built by the
// SDK's Dagger component; the SDK is not served): gives JivoChatFragment its view-model factory and
// the chat list adapter with the row delegates of the SDK's item module.
package sdk.chatitems

import app.chat.clienttext.ClientTextItemDelegate
import app.chat.clienttext.ClientTextItemViewModelFactory
import app.chat.event.EventItemFactory
import app.chat.event.EventItemViewModelFactory
import app.chat.uploadingfile.UploadingFileDelegate
import app.chat.uploadingfile.UploadingFileItemViewModelFactory
import app.offline.OfflineMessageDelegate
import com.fensanix.sdk.ui.chat.JivoChatFragment
import com.fensanix.sdk.ui.chat.JivoChatViewModel
import com.jivosite.sdk.Jivo
import diff.DiffListAdapter
import items.MessageItem
import javax.inject.Provider
import ui.AgentRepository
import viewmodel.ViewModelFactory

interface ChatItemsComponent {
    fun inject(fragment: JivoChatFragment)
}

/** The agents of the chat session, shared by the rows' view models. */
private val agentRepository = AgentRepository()

fun Jivo.chatComponent(fragment: JivoChatFragment): ChatItemsComponent = object : ChatItemsComponent {
    override fun inject(fragment: JivoChatFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider { JivoChatViewModel() })
        fragment.chatAdapterProvider = Provider {
            val owner = fragment.viewLifecycleOwner
            val agents = Provider { agentRepository }
            DiffListAdapter<MessageItem>().apply {
                addDelegate(ClientTextItemDelegate(owner, ClientTextItemViewModelFactory.create(agents)))
                addDelegate(EventItemFactory(owner, EventItemViewModelFactory.getInstance()))
                addDelegate(UploadingFileDelegate(owner, UploadingFileItemViewModelFactory.create(agents)))
                addDelegate(OfflineMessageDelegate())
            }
        }
    }
}
