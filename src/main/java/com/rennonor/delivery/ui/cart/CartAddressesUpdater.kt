/*
 * Replaces the list of client addresses held in the cart screen's UI state with the given one.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.address.ClientAddress
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.updateCartAddresses(addresses: List<ClientAddress>) {
    uiState.update { state -> state.copy(addresses = addresses) }
}
