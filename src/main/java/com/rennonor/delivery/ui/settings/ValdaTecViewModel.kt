/*
 * Holds the screen state in uiState and, from construction until viewModelScope is cancelled,
 * mirrors UserPreferences.selectedAddressFlow into it through AddressCollector.
 */
package com.rennonor.delivery.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import valdatec.ValdaTecScreenState
import delivery.store.UserPreferences

class ValdaTecViewModel(
    private val userPreferences: UserPreferences,
) : ViewModel() {

    val uiState = MutableStateFlow(ValdaTecScreenState())

    init {
        observeClientAddress()
    }

    private fun observeClientAddress() {
        viewModelScope.launch {
            userPreferences.selectedAddressFlow.collect(AddressCollector(this@ValdaTecViewModel))
        }
    }
}
