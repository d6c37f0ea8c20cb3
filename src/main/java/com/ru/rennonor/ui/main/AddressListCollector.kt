/*
 * Falls back on stored addresses after a failed address request. A non-empty stored list opens the
 * delivery service; a null or empty one shows the request's parsed error.
 */
package com.ru.rennonor.ui.main

import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.rennonor.data.model.remote.address.ClientAddress
import app.core.Either

internal class AddressListCollector(
    private val activity: MainActivity,
    private val result: Either<Exception, List<ClientAddress>>
) : suspend (List<ClientAddress>?) -> Unit {
    override suspend fun invoke(addresses: List<ClientAddress>?) {
        // Without stored addresses the failed request's error is shown
        if (addresses == null || addresses.isEmpty()) {
            // AddressResultCollector builds this collector only in its Left branch, so the cast
            // holds there.
            val error = parseError((result as Either.Left).left)
            activity.showError(error)
        } else {
            activity.openDeliveryService(addresses)
        }
    }
}
