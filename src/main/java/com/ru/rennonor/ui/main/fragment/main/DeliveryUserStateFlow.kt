/*
 * A cold flow. Each time it is collected, it collects the upstream with the downstream collector
 * wrapped in a RemoteUserFilter.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.rennonor.data.model.remote.user.DeliveryUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryUserStateFlow(
  private val upstream: Flow<DeliveryUserState>,
) : Flow<DeliveryUserState> {
  override suspend fun collect(collector: FlowCollector<DeliveryUserState>) {
    upstream.collect(RemoteUserFilter(collector))
  }
}
