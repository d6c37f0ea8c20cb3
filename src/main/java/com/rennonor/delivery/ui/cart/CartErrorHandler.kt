/*
 * Handles a failure while collecting cart data by logging it with its stack trace and emitting
 * nothing.
 */
package com.rennonor.delivery.ui.cart

import android.util.Log
import com.rennonor.data.model.remote.cart.CartDTO
import kotlinx.coroutines.flow.FlowCollector

class CartErrorHandler {

    suspend operator fun invoke(flow: FlowCollector<CartDTO>, error: Throwable) {
        Log.e("getCart", "Error collecting cart data", error)
    }
}
