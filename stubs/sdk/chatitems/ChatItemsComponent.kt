// Stand-in for the Jivo chat SDK's chat DI component (sdk.chatitems.ChatItemsComponent, built by the
// SDK's Dagger component; the SDK is not served): gives JivoChatFragment its view-model factory and
// the chat list adapter.
package sdk.chatitems

import com.fensanix.sdk.ui.chat.JivoChatFragment
import com.fensanix.sdk.ui.chat.JivoChatViewModel
import com.jivosite.sdk.Jivo
import diff.DiffListAdapter
import items.MessageItem
import javax.inject.Provider
import viewmodel.ViewModelFactory

interface ChatItemsComponent {
    fun inject(fragment: JivoChatFragment)
}

fun Jivo.chatComponent(fragment: JivoChatFragment): ChatItemsComponent = object : ChatItemsComponent {
    override fun inject(fragment: JivoChatFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider { JivoChatViewModel() })
        fragment.chatAdapterProvider = Provider { DiffListAdapter<MessageItem>() }
    }
}
