/*
 * Stores a fetched cart in the UI state and resets the points slider from that same cart.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.cart.CartDTO
import points.WriteOffPointsSheetDataState
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.updateCartBonus(cartDto: CartDTO) {
    uiState.update { state ->
        state.copy(
            cart = cartDto,
            pointsSliderState =
                cartDto.run {
                    // Missing math or points data falls back to 0; for example, a null math with
                    // maxForUse 300 gives slider 0 of 300.
                    WriteOffPointsSheetDataState(
                        sliderValue = math?.bonusToUse ?: 0,
                        sliderMaxValue = points?.maxForUse ?: 0,
                    )
                },
        )
    }
}
