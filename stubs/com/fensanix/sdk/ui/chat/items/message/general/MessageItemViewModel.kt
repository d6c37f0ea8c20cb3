// Stand-in for the Jivo chat SDK's MessageItemViewModel (base of the chat rows' view models; the SDK
// is not served): f() takes the row's message, t() tells where it stands in its run, u() its time.
package com.fensanix.sdk.ui.chat.items.message.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import items.MessageItemData
import items.MessageItemState
import ui.AgentRepository

abstract class MessageItemViewModel<T : MessageItemData>(protected val agentRepository: AgentRepository?) {

    protected val message = MutableLiveData<T>()

    private val time: LiveData<Long> = message.map { it.time }

    fun f(data: T) {
        message.value = data
    }

    fun t(): MessageItemState = message.value?.itemState ?: MessageItemState.SINGLE

    fun u(): LiveData<Long> = time
}
