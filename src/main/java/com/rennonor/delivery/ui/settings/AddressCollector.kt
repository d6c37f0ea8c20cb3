/*
 * Copies each ClientAddress a flow emits into the view model's uiState, replacing only
 * selectedClientAddress, so a null emission clears it.
 */
package com.rennonor.delivery.ui.settings

import com.rennonor.data.model.remote.address.ClientAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AddressCollector(
    private val viewModel: ValdaTecViewModel
) : FlowCollector<ClientAddress?> {
    override suspend fun emit(address: ClientAddress?) {
        viewModel.uiState.update { screenState ->
            screenState.copy(selectedClientAddress = address)
        }
    }
}
