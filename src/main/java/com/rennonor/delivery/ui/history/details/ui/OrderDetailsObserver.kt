/*
 * Forwards lifecycle events to the order details and cart view models, and ignores every event
 * other than resume and stop.
 */
package com.rennonor.delivery.ui.history.details.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.rennonor.delivery.ui.cart.CartViewModel

// Reloads the order on resume and syncs the cart when the screen stops.
internal class OrderDetailsObserver(
    private val model: OrderDetailsViewModel,
    private val cartModel: CartViewModel,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // This fires on each resume, so returning to the screen fetches the order again.
            Lifecycle.Event.ON_RESUME -> model.loadOrder()
            Lifecycle.Event.ON_STOP -> cartModel.syncStoreWhenReady()
            else -> Unit
        }
    }

}
