package com.ru.rennonor.ui.main.fragment.main

import com.rennonor.data.model.remote.user.DeliveryUserState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class UserStateCollector(private val fragment: FragmentMain) {
  suspend operator fun invoke(
    collector: FlowCollector<DeliveryUserState>,
    value: DeliveryUserState,
  ) {
    // The received value is not used; emitAll suspends until the address flow completes.
    val allAddressesFlow = fragment.addressViewModel.allAddresses()
    collector.emitAll(allAddressesFlow)
  }
}
