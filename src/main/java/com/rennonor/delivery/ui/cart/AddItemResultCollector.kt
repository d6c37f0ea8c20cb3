/*
 * Turns each add-to-cart result into catalog state and cart UI state. A failure sends the catalog
 * back to the list state and reports the error through the view model. A success builds a cart
 * flow from the response, and each cart it yields is stored together with a points slider before
 * the catalog switches to the replace state.
 */
package com.rennonor.delivery.ui.cart

import app.core.Either
import com.rennonor.data.model.remote.v2.cart.CartResponse
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import points.WriteOffPointsSheetDataState

class AddItemResultCollector(
    private val onState: (CatalogDestination) -> Unit,
    private val model: CartViewModel
) : FlowCollector<Either<Exception, CartResponse>> {
    override suspend fun emit(value: Either<Exception, CartResponse>) {
        when (value) {
            is Either.Left -> {
                onState(CatalogDestination.ListDestination)
                model.reportError(value.left)
            }

            is Either.Right -> {
                val response = value.right
                model.buildCartFlowFor(response).collectLatest { dto ->
                    val bonusApplied = dto.math?.bonusToUse ?: 0
                    val bonusMax = response.points?.maxForUse ?: 0

                    model.uiState.update {
                        it.copy(
                            cart = dto,
                            pointsSliderState = WriteOffPointsSheetDataState(
                                sliderValue = bonusApplied,
                                sliderMaxValue = bonusMax
                            )
                        )
                    }
                    onState(CatalogDestination.ReplaceDestination)
                }
            }
        }
    }
}
