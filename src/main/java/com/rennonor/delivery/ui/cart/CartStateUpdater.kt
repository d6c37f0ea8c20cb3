/*
 * Writes a fetched cart into the view model's uiStateFlow, then passes the same cart to savePhone.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.user.DeliveryUser
import kotlinx.coroutines.flow.update
import points.WriteOffPointsSheetDataState

class CartStateUpdater(private val model: CartViewModel) {

    suspend operator fun invoke(cartDTO: CartDTO) {
        // Missing math or points values give a slider of 0; isAuthorized is false when no user is
        // stored.
        model.uiStateFlow.update { currentState ->
            currentState.copy(
                cart = cartDTO,
                pointsSliderState = WriteOffPointsSheetDataState(
                    value = cartDTO.math?.bonusToUse ?: 0,
                    maxAvailablePointsForUse = cartDTO.points?.maxForUse ?: 0
                ),
                isAuthorized = model.userManager.getUser()?.userType == DeliveryUser.UserType.AUTHORIZED
            )
        }
        model.savePhone(cartDTO)
    }
}
