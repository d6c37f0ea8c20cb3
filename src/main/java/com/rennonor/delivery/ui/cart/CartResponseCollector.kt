package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.v2.cart.CartResponse
import app.core.Either
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

internal class CartResponseCollector(
    private val model: CartViewModel,
) : FlowCollector<Either<Exception, CartResponse>> {
    override suspend fun emit(value: Either<Exception, CartResponse>) {
        when (value) {
            is Either.Left -> model.invokeReportError(value.left)
            is Either.Right -> {
                // collectLatest suspends until the cart flow completes, so RefreshEffect is sent
                // only afterwards. A newer DTO cancels an unfinished bonus update.
                model.buildCartFlowFor(value.right).collectLatest { cartDto ->
                    model.updateCartBonus(cartDto)
                }
                model.eventChannel.send(CartEffect.RefreshEffect)
            }
        }
    }
}
