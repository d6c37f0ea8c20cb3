// Stand-in for the Jivo chat SDK's AgentTextItemViewModel (a text an operator sent; the SDK is not
// served): z() the text, p() the agent's avatar, r() its name, s() whether the name shows (first of
// a run), q() whether the avatar shows (last of a run), u() the time.
package com.fensanix.sdk.ui.chat.items.message.text.agent

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.ChatMessage
import items.MessageItemState
import ui.AgentRepository

class AgentTextItemViewModel(agentRepository: AgentRepository) : MessageItemViewModel<ChatMessage>(agentRepository) {

    private val agent = message.map { agentRepository.findAgent(it.from) }

    fun z(): LiveData<String> = message.map { it.text }

    fun p(): LiveData<String> = agent.map { it?.avatarUrl.orEmpty() }

    fun r(): LiveData<String> = agent.map { it?.name.orEmpty() }

    fun s(): LiveData<Boolean> = message.map { it.itemState == MessageItemState.SINGLE || it.itemState == MessageItemState.FIRST }

    fun q(): LiveData<Boolean> = message.map { it.itemState == MessageItemState.SINGLE || it.itemState == MessageItemState.LAST }
}
