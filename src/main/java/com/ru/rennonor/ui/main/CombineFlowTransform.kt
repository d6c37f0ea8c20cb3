/*
 * transformLatest hands each user state in here. Each one starts a fresh address load, and every
 * result that load emits is forwarded; the state value itself is never read.
 */
package com.ru.rennonor.ui.main

import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.user.DeliveryUserState
import app.core.Either
import kotlinx.coroutines.flow.*

class CombineFlowTransform(private val activity: MainActivity) :
    suspend (FlowCollector<Either<Exception, List<ClientAddress>>>, DeliveryUserState) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Either<Exception, List<ClientAddress>>>,
        state: DeliveryUserState
    ) {
        val addresses = activity.addressViewModel.loadAddresses()
        collector.emitAll(addresses)
    }
}
