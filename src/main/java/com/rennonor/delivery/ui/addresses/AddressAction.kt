/*
 * Sealed results an address screen can receive: a chosen main address, coordinates for a user map
 * mark, a nullable error message and whether a location lies in a zone.
 */
package com.rennonor.delivery.ui.addresses

import com.rennonor.data.model.remote.address.ClientAddress

sealed interface AddressAction {
    data class MainAddressSelected( val clientAddress: ClientAddress) : AddressAction
    data class DrawUserMark(val latitude: Double, val longitude: Double ): AddressAction
    data class Error(val message: String?): AddressAction
    data class LocationInZone( val inZone: Boolean ): AddressAction

}
