/*
 * Applies a cart load result to the view model. A failure goes to its error reporter. A success is
 * turned into a cart flow, and every cart that flow yields is written into UI state with loading
 * switched off, so the screen shows the newest cart.
 */
package com.rennonor.delivery.ui.cart

import app.core.Either
import com.rennonor.data.model.remote.v2.cart.CartResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CartResultCollector(
    private val model: CartViewModel
) : FlowCollector<Either<Exception, CartResponse>> {
    override suspend fun emit(value: Either<Exception, CartResponse>) {
        when (value) {
            is Either.Left -> {
                model.invokeReportError(value.left)
            }

            is Either.Right -> {
                model.buildCartFlowFor(value.right).collectLatest { dto ->
                    model.uiStateFlow.update {
                        it.copy(
                            cart = dto,
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }
}
