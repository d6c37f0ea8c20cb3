/*
 * Records the address the user chose as the selected address in the cart screen's UI state.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.address.ClientAddress
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.updateCartSelectedAddress(address: ClientAddress) {
    uiState.update { state -> state.copy(selectedClientAddress = address) }
}
