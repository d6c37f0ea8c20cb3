/*
 * Each call starts a new address load from the address view model. Every Either result of that
 * load is forwarded into the given collector, and the call suspends until the load flow completes.
 */
package com.ru.rennonor.ui.main.fragment.main

import app.core.Either
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.user.DeliveryUserState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class UserStateCollector(private val fragment: FragmentMain) {
  suspend operator fun invoke(
    collector: FlowCollector<Either<Exception, List<ClientAddress>>>,
    value: DeliveryUserState,
  ) {
    val allAddressesFlow = fragment.addressViewModel.loadAddresses()
    collector.emitAll(allAddressesFlow)
  }
}
