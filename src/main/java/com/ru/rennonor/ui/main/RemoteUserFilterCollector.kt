/*
 * A collector adapter that RemoteUserFlow uses to screen upstream values before they reach the
 * real collector.
 */
package com.ru.rennonor.ui.main

import com.rennonor.data.model.remote.user.DeliveryUserState
import kotlinx.coroutines.flow.FlowCollector

class RemoteUserFilterCollector<T>(
    private val collector: FlowCollector<DeliveryUserState>
) : FlowCollector<T> {

    // Passes on only remote user states
    override suspend fun emit(value: T) {
        // Each value must be a DeliveryUserState at runtime, whatever T is, or this cast throws.
        val state = value as DeliveryUserState
        if (state !is DeliveryUserState.RemoteUser) return
        collector.emit(state)
    }
}
