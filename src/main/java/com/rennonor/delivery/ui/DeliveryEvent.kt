package com.rennonor.delivery.ui

import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState

/**
 * One-off events of DeliveryViewModel for the main activity.
 */
sealed interface DeliveryEvent {

    data class DeliveryServiceChanged(val deliveryServiceState: DeliveryServiceState) : DeliveryEvent

}
