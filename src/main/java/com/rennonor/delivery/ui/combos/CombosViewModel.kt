/*
 * Passes a chosen combo to the UI as a one-time event. sendCombo launches a coroutine that sends a
 * ComboSelected into a channel, and the screen picks it up by collecting events.
 */
package com.rennonor.delivery.ui.combos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennonor.data.model.remote.combo.Combo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CombosViewModel : ViewModel() {

    /**
     * With the default rendezvous capacity and SUSPEND, each send waits in viewModelScope until a
     * collector receives it.
     */
    private var channel: Channel<ComboEvent> = Channel(onBufferOverflow = BufferOverflow.SUSPEND)
    /**
     * receiveAsFlow may be collected again after a previous collector stops.
     */
    val events: Flow<ComboEvent> = channel.receiveAsFlow()

    fun sendCombo(combo: Combo) {
        viewModelScope.launch {
            channel.send(ComboEvent.ComboSelected(combo))
        }
    }

}
