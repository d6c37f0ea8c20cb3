/*
 * Collects order details actions from the flow and passes each to one handler that is built once
 * per run. collectLatest cancels a handler call that is still suspended when a newer action
 * arrives, but coroutines that the call launched in scope keep running.
 */
package com.rennonor.delivery.ui.history.details.ui

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import com.rennonor.delivery.ui.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class OrderEventCollectorCoroutine(
    private val flow: Flow<OrderDetailsScreenAction>,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val activity: ComponentActivity,
    private val model: CartViewModel,
) {

    suspend fun run() {
        val handler = OrderEventHandlerCoroutine(navController, scope, activity, model)
        flow.collectLatest { action ->
            handler.handle(action)
        }
    }

}
