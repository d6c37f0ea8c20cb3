/*
 * Holds the chat button's state as LiveData. The state starts from default values, and each
 * history event from the repository updates its online flag.
 */
package com.fensanix.sdk.ui.views

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import history.HistoryEvent
import di.factory.HistoryRepository

class JivoChatButtonViewModel(
    private val historyRepository: HistoryRepository,
) : ViewModel() {

    private val state = MediatorLiveData<ButtonState>().apply {
        value = ButtonState()
        addSource(historyRepository.observeHistory()) { data -> updateState(data) }
    }

    private fun updateState(event: HistoryEvent) {
        state.apply {
            // copy leaves hasNewMessage unchanged, so only isOnline follows the event.
            value = value?.copy(isOnline = event.isOnline())
        }
    }

    data class ButtonState(
        val isOnline: Boolean = true,
        val hasNewMessage: Boolean = false,
    )
}
