package com.rennonor.delivery.ui.cart

import app.core.Either
import com.rennonor.data.model.remote.v2.cart.CartResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

// On success switches to the flow built from the cart response; on failure reports the error and emits nothing
class CartFlowTransformer(
    private val model: CartViewModel
) {

    /**
     * Success and failure both go through emitAll, so the collector suspends until the chosen flow
     * completes.
     */
    suspend operator fun invoke(
        flow: FlowCollector<Any?>,
        result: Either<Exception, CartResponse>
    ) {
        flow.emitAll(
            when (result) {
                is Either.Left -> {
                    // Reports the error before the empty flow is emitted.
                    model.invokeReportError(result.left)
                    emptyFlow()
                }

                is Either.Right -> model.buildCartFlowFor(result.right)
            }
        )
    }
}
