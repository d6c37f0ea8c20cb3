/*
 * Handles a cart response in one of two modes, chosen by whether a promo code was given. Both
 * modes first collect the cart flow built from the response into the UI state. The first then
 * sends a refresh effect. The second checks the applied promo before it sends a checkout effect.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.v2.cart.CartResponse
import app.core.Either
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Without a promo code this handles a points or clear-cart response; with one it checks that the
 * promo code was applied before checkout goes on.
 */
internal class CartResponseCollector(
    private val model: CartViewModel,
    private val promoCode: String? = null,
) : FlowCollector<Either<Exception, CartResponse>> {
    override suspend fun emit(value: Either<Exception, CartResponse>) {
        when (value) {
            is Either.Left -> model.reportError(value.left)
            is Either.Right -> if (promoCode == null) {
                // collectLatest returns only when this flow completes, so RefreshEffect is sent
                // after every cart emission has been applied.
                model.buildCartFlowFor(value.right).collectLatest { cartDto ->
                    model.updateCartBonus(cartDto)
                }
                model.eventChannel.send(CartEffect.RefreshEffect)
            } else {
                val cartFlow = model.buildCartFlowFor(value.right)

                cartFlow.collectLatest {
                    model.uiState.update { state ->
                        state.copy(cart = it)
                    }
                }

                // This read happens after collection has finished, so it sees the last cart that
                // was emitted.
                val appliedCode = model.uiState.value.cart?.math?.promoName

                // Both conditions must hold: a null cart or math gives a null isPromo, which is
                // not false, so checkout still goes ahead.
                if (
                    appliedCode != promoCode &&
                    model.uiState.value.cart?.math?.isPromo == false
                ) {
                    model.uiState.update { state ->
                        state.copy(
                            enterPromoCodeErrorTitle = "Введенный промокод недействителен или уже использован"
                        )
                    }
                    // Leaves without sending CheckoutEffect or clearing the error.
                    return
                }

                model.eventChannel.send(CartEffect.CheckoutEffect)

                // The error title is cleared only after CheckoutEffect has been queued.
                model.uiState.update { it.copy(enterPromoCodeErrorTitle = null) }
            }
        }
    }
}
