/*
 * Turns delivery events into navigation on the activity's nav controller.
 */
package com.ru.rennonor.ui.main

import com.ru.rennonor.ui.main.fragment.main.MainFragmentDirections
import com.rennonor.delivery.ui.DeliveryEvent

internal class DeliveryEventCollector(
    private val activity: MainActivity,
) {

    suspend operator fun invoke(event: DeliveryEvent) {
        // Other event types are ignored, and a service change opens the delivery-service
        // destination with the event's state.
        if (event is DeliveryEvent.DeliveryServiceChanged) {
            MainFragmentDirections.toDeliveryService(event.deliveryServiceState)
                .also(activity.navController::navigate)
        }
    }
}
