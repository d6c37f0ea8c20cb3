/*
 * Holds the payment screen's state, a one-shot event stream and the payment URL from saved state.
 * startPayment hides the cannot-be-handled dialog and then sends PaymentRequested, while
 * dismissLoading shows that dialog.
 */
package com.rennonor.delivery.ui.sberpayment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sberpayment.SberPaymentScreenState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SberPaymentViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val uiState = MutableStateFlow(SberPaymentScreenState())

    /**
     * A rendezvous channel: send suspends until an eventFlow collector takes the event, and each
     * event reaches only one collector.
     */
    private var events = Channel<SberPaymentEvent>(onBufferOverflow = BufferOverflow.SUSPEND)
    val eventFlow = events.receiveAsFlow()

    /**
     * Holds the empty string until the saved state has a value under this key.
     */
    val paymentUrl = savedStateHandle.getStateFlow<String>("sber_payment_url", "")

    fun startPayment() {
        viewModelScope.launch {
            uiState.update { it.copy(cannotBeHandledDialogVisible = false) }
            events.send(SberPaymentEvent.PaymentRequested)
        }
    }

    fun dismissLoading() {
        uiState.update { it.copy(cannotBeHandledDialogVisible = true) }
    }
}
