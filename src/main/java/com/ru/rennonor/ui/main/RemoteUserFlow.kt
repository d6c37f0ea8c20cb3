/*
 * A flow over user states that, when collected, runs the upstream through
 * RemoteUserFilterCollector, so the caller's collector receives only RemoteUser states.
 */
package com.ru.rennonor.ui.main

import com.rennonor.data.model.remote.user.DeliveryUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteUserFlow(
    private val upstream: Flow<DeliveryUserState>
) : Flow<DeliveryUserState> {
    override suspend fun collect(collector: FlowCollector<DeliveryUserState>) {
        upstream.collect(RemoteUserFilterCollector(collector))
    }
}
