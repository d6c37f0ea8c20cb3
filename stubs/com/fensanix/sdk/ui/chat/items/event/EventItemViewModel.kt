// Stand-in for the Jivo chat SDK's EventItemViewModel (a chat event row; the SDK is not served).
package com.fensanix.sdk.ui.chat.items.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import items.EventItem

class EventItemViewModel {

    private val event = MutableLiveData<EventItem>()

    val title: LiveData<String> = event.map { it.title }

    val count: LiveData<Int> = event.map { it.count }

    fun setEvent(event: EventItem) {
        this.event.value = event
    }
}
