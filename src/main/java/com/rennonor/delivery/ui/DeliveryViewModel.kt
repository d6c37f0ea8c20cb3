/*
 * Passes delivery service state changes to the UI as one-off events: emitDeliveryState queues them
 * into a channel, and deliveryStateFlow exposes that channel for the screen to collect.
 */
package com.rennonor.delivery.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.repository.AuthRepository
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState
import delivery.store.UserPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeliveryViewModel(
    private val userRepository: AuthRepository,
    private val userPreferences: UserPreferences,
) : ViewModel() {

    // One-off events for the UI
    private var stateEvents = Channel<DeliveryEvent>()

    /**
     * receiveAsFlow gives each event to only one collector, so several collectors would split
     * events between them.
     */
    fun deliveryStateFlow() = stateEvents.receiveAsFlow()

    fun emitDeliveryState(deliveryServiceState: DeliveryServiceState) {
        viewModelScope.launch {
            // The channel is unbuffered, so send suspends until a collector takes the event;
            // launching keeps the caller from waiting.
            stateEvents.send(DeliveryEvent.DeliveryServiceChanged(deliveryServiceState))
        }
    }
}
