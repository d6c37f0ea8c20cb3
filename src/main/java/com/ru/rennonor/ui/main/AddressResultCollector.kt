/*
 * Takes each address-loading result and hides the progress indicator first. It then opens the
 * delivery service with the loaded addresses or, on failure, falls back to following the stored
 * address list.
 */
package com.ru.rennonor.ui.main

import com.ru.rennonor.util.hideProgress
import com.rennonor.data.model.remote.address.ClientAddress
import app.core.Either
import kotlinx.coroutines.flow.*

internal class AddressResultCollector(private val activity: MainActivity) :
    suspend (Either<Exception, List<ClientAddress>>) -> Unit {
    override suspend fun invoke(value: Either<Exception, List<ClientAddress>>) {
        activity.hideProgress()
        when (value) {
            is Either.Left -> activity.userPreferences.clientAddressesFlow
                .collectLatest(AddressListCollector(activity, value))
            is Either.Right -> activity.openDeliveryService(value.right)
        }
    }
}
