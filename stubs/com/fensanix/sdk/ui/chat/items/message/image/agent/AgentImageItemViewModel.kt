// Stand-in for the Jivo chat SDK's AgentImageItemViewModel (an image an operator sent, its text the
// image's URL; the SDK is not served): z() the image's load state, p() its URL, r() the agent's name,
// s() whether the name shows, q() whether the image shows, u() the time.
package com.fensanix.sdk.ui.chat.items.message.image.agent

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.media.MediaLoadState
import app.media.MediaRepository
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.ChatMessage
import items.MessageItemState
import ui.AgentRepository

class AgentImageItemViewModel(
    agentRepository: AgentRepository,
    private val mediaRepository: MediaRepository,
) : MessageItemViewModel<ChatMessage>(agentRepository) {

    private val media = message.switchMap { mediaRepository.loadMedia(it.text) }

    fun z(): LiveData<MediaLoadState> = media

    fun p(): LiveData<String> = message.map { it.text }

    fun r(): LiveData<String> = message.map { agentRepository?.findAgent(it.from)?.name.orEmpty() }

    fun s(): LiveData<Boolean> = message.map { it.itemState == MessageItemState.SINGLE || it.itemState == MessageItemState.FIRST }

    fun q(): LiveData<Boolean> = media.map { it !is MediaLoadState.Expired && it !is MediaLoadState.Error }
}
