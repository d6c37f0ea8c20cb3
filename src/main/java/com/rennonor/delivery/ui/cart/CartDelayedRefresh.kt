/*
 * Sends the apply-promo effect through the view model's event channel, after the given delay
 * unless the delay is null.
 */
package com.rennonor.delivery.ui.cart

import kotlinx.coroutines.delay

class CartDelayedRefresh(
    private val delayMillis: Long?,
    private val model: CartViewModel
) {
    suspend fun run() {
        delayMillis?.let { delay(it) }
        model.eventChannel.send(CartEffect.ApplyPromoEffect)
    }
}
