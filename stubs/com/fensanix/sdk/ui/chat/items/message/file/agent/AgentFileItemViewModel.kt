// Stand-in for the Jivo chat SDK's AgentFileItemViewModel (a file an operator sent, its text the
// file's URL; the SDK is not served): z() the file's load state from the media repository, C() its
// URL, p()/r() the agent's avatar and name, s()/q() whether name and icon show, u() the time.
package com.fensanix.sdk.ui.chat.items.message.file.agent

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.media.MediaLoadState
import app.media.MediaRepository
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.ChatMessage
import items.MessageItemState
import ui.AgentRepository

class AgentFileItemViewModel(
    agentRepository: AgentRepository,
    private val mediaRepository: MediaRepository,
) : MessageItemViewModel<ChatMessage>(agentRepository) {

    private val agent = message.map { agentRepository.findAgent(it.from) }

    fun z(): LiveData<MediaLoadState> = message.switchMap { mediaRepository.loadMedia(it.text) }

    fun C(): LiveData<String> = message.map { it.text }

    fun p(): LiveData<String> = agent.map { it?.avatarUrl.orEmpty() }

    fun r(): LiveData<String> = agent.map { it?.name.orEmpty() }

    fun s(): LiveData<Boolean> = message.map { it.itemState == MessageItemState.SINGLE || it.itemState == MessageItemState.FIRST }

    fun q(): LiveData<Boolean> = message.map { it.itemState == MessageItemState.SINGLE || it.itemState == MessageItemState.LAST }
}
