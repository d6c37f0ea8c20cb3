package com.rennonor.delivery.ui.cart

import app.core.Either
import com.rennonor.data.model.remote.v2.cart.CartResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CartResponseCollector(private val model: CartViewModel, private val promoCode: String) :
    FlowCollector<Either<Exception, CartResponse>> {

    override suspend fun emit(value: Either<Exception, CartResponse>) {
        when (value) {
            is Either.Left -> model.invokeReportError(value.left)

            is Either.Right -> {
                val cartFlow = model.buildCartFlowFor(value.right)

                // collectLatest returns only after cartFlow completes, so the promo check below
                // reads the final cart. A flow that never completes would stop checkout here.
                cartFlow.collectLatest {
                    model.getUiStateFlow().update { state ->
                        state.copy(cart = it)
                    }
                }

                val appliedCode = model.uiState.value.cart?.math?.promoName

                // A null cart or math makes isPromo unequal to false, so the error is skipped and
                // checkout proceeds.
                if (
                    appliedCode != promoCode &&
                    model.uiState.value.cart?.math?.isPromo == false
                ) {
                    model.getUiStateFlow().update { state ->
                        state.copy(
                            promoError = "Введенный промокод недействителен или уже использован"
                        )
                    }
                    // Leaves without sending CheckoutEffect or clearing promoError.
                    return
                }

                model.getEventChannel()
                    .send(CartEffect.CheckoutEffect)

                model.getUiStateFlow().update { it.copy(promoError = null) }
            }
        }
    }

}
