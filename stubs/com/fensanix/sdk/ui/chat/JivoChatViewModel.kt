// Stand-in for the Jivo chat SDK's JivoChatViewModel (the SDK and its chat server are not
// available). No server is reached: messages the client sends are kept in this view model's list,
// files are not uploaded and the connection is reported as disconnected.
package com.fensanix.sdk.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.chat.clienttext.ClientTextItem
import app.event.SingleEvent
import chatui.MediaError
import com.fensanix.sdk.model.pojo.message.ClientMessage
import items.ChatMessage
import items.MessageItem
import state.ConnectionState
import ui.delegate.ListItem
import java.io.InputStream

class JivoChatViewModel : ViewModel() {

    private val _messages = MutableLiveData<List<ListItem<MessageItem>>>(emptyList())
    val messages: LiveData<List<ListItem<MessageItem>>> = _messages

    val inputText = MutableLiveData("")
    val typingText = MutableLiveData("")
    val canSend: LiveData<Boolean> = inputText.map { it.isNotBlank() }

    private val _mediaErrors = MutableLiveData<SingleEvent<MediaError>>()
    val mediaErrors: LiveData<SingleEvent<MediaError>> = _mediaErrors

    val connectionState: LiveData<ConnectionState> = MutableLiveData(ConnectionState.Disconnected(0L))

    /** Banner flag of the chat's settings; none come without the server. */
    val bannerFlag: String? = null

    fun sendMessage(message: ClientMessage) {
        // Newest first: the chat list is laid out in reverse, position 0 at the bottom.
        val sent = _messages.value.orEmpty()
        _messages.value = listOf(ClientTextItem(ChatMessage(sent.size + 1L, message.message, System.currentTimeMillis() / 1000))) + sent
    }

    fun sendMedia(inputStream: InputStream?, fileName: String, mimeType: String, fileSize: Long, path: String) {
        inputStream?.close()
        _mediaErrors.value = SingleEvent(if (fileSize > MAX_MEDIA_SIZE) MediaError.TooLarge else MediaError.Unsupported)
    }

    fun loadMoreMessages() {
        // No history beyond the messages sent here.
    }

    fun sendTyping(text: String) {
        // No agent to tell.
    }

    fun onVisibilityChanged(visible: Boolean) {
    }

    private companion object {
        const val MAX_MEDIA_SIZE = 10L * 1024 * 1024
    }
}
