/*
 * Composable content that shows the delivery banner and watches the client address flow as Compose
 * state. Each new address recomposes it and re-checks the redirect condition. A tap on the banner
 * asks the fragment to refresh the delivery user.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.ru.rennonor.ui.main.fragment.main.MainFragmentDirections.toDeliveryService
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState
import delivery2.DeliveryModeHolder
import delivery2.DeliveryModeListener
import kotlinx.coroutines.flow.StateFlow
import navigation.Destination

class DeliveryRedirectContent(
    private val addresses: StateFlow<ClientAddress?>,
    private val main: FragmentMain
) {

    @Composable
    fun Content() {
        val addressState = addresses.collectAsState()
        RennonorDostavkaBanner(
            onClick = {
                main.refreshDeliveryUser()
            }
        )

        val address = addressState.value
        // Once a main address exists after signing up for delivery, open the delivery service screen once
        if (address?.mainAddress == true && main.deliveryMode == DeliveryModeListener.DeliveryMode.SIGN_FOR_DELIVERY) {
            // The delivery screen opens on the catalog route with the cart already shown.
            val state = DeliveryServiceState(
                route = Destination.CATALOG,
                isCartOpened = true
            )
            main.navController.navigate(toDeliveryService(state))
            // The mode is reset to DEFAULT right after navigating, so later recompositions with
            // the same address do not navigate again. The holder gets the same value so it stays
            // in step with the fragment.
            main.deliveryMode = DeliveryModeListener.DeliveryMode.DEFAULT
            DeliveryModeHolder.mode = main.deliveryMode
        }
    }
}
