// Stand-in for the Jivo chat SDK's chat DI component (sdk.chatitems.ChatItemsComponent, built by the
// SDK's Dagger component; the SDK is not served): gives JivoChatFragment its view-model factory and
// the chat list adapter with the row delegates of the SDK's item module, and the media repository
// the file and image rows read (its executors and a media service client asking the file's host).
package sdk.chatitems

import android.os.Handler
import android.os.Looper
import app.chat.contacts.ContactFormDelegate
import app.chat.image.AgentImageItemDelegate
import app.executors.ExecutorProvider
import app.media.MediaRepositoryImpl
import app.media.api.MediaApi
import chat.uploadingimage.UploadingImageHolderFactory
import chat.uploadingimage.UploadingImageItemViewModelFactory
import clientfile.ClientFileItemFactory
import clientimage.ClientImageAdapter
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ok.AgentFileItemDelegate
import ok.AgentFileItemViewModelFactory
import okhttp3.OkHttpClient
import okhttp3.Request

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

private val executors = object : ExecutorProvider {
    private val io = Executors.newCachedThreadPool()
    private val main = Executor { Handler(Looper.getMainLooper()).post(it) }
    override fun ioExecutor(): Executor = io
    override fun mainExecutor(): Executor = main
    override fun computationExecutor(): Executor = io
    override fun namedExecutor(name: String): Executor = io
}

/** The media service answers a file's headers; a failed answer reads as an expired file. */
private val mediaApi = MediaApi { url ->
    OkHttpClient().newCall(Request.Builder().url(url).head().build()).execute().use {
        if (it.isSuccessful) it.headers.toMultimap() else emptyMap()
    }
}

private val mediaRepository = MediaRepositoryImpl(mediaApi, executors)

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
                addDelegate(UploadingImageHolderFactory(owner, UploadingImageItemViewModelFactory.create(agents)))
                addDelegate(ClientFileItemFactory(owner, Provider { ClientFileItemViewModel(mediaRepository) }))
                addDelegate(ClientImageAdapter(owner, Provider { ClientImageItemViewModel(mediaRepository) }))
                addDelegate(AgentFileItemDelegate(owner, AgentFileItemViewModelFactory.create(agents, Provider { mediaRepository })))
                addDelegate(AgentImageItemDelegate(owner, Provider { AgentImageItemViewModel(agentRepository, mediaRepository) }))
                addDelegate(ContactFormDelegate(owner, Provider { ContactFormItemViewModel() }))
                addDelegate(OfflineMessageDelegate())
            }
        }
    }
}
