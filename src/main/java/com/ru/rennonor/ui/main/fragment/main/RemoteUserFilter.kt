/*
 * Wraps a collector and passes on only values that are DeliveryUserState.RemoteUser; every other
 * value is silently dropped.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.rennonor.data.model.remote.user.DeliveryUserState
import kotlinx.coroutines.flow.FlowCollector

class RemoteUserFilter<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DeliveryUserState.RemoteUser) {
            downstream.emit(value)
        }
    }
}
