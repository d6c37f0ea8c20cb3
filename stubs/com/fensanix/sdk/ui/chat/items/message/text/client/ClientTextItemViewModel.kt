// Stand-in for the Jivo chat SDK's ClientTextItemViewModel (a text the client sent; the SDK is not
// served): text, delivery status, time and whether the footer shows.
package com.fensanix.sdk.ui.chat.items.message.text.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.MessageItemData
import items.MessageItemState
import messages.MessageStatus
import ui.AgentRepository

class ClientTextItemViewModel(agentRepository: AgentRepository) : MessageItemViewModel<MessageItemData>(agentRepository) {

    val text: LiveData<String> = message.map { it.text }

    val state: LiveData<MessageStatus> = message.map { it.status }

    val time: LiveData<Long> = u()

    val isVisible: LiveData<Boolean> = message.map { it.itemState == MessageItemState.SINGLE || it.itemState == MessageItemState.LAST }

    fun B(): LiveData<String> = text
}
