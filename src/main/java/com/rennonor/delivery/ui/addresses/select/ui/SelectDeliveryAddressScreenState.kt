/*
 * Immutable state for delivery-address selection, so each change is a new copy; polygons and
 * searchResult default to null, which is distinct from an empty list.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import com.rennonor.data.model.entity.delivery.ZoneEntity
import com.rennonor.data.model.remote.address.ClientAddress

data class SelectDeliveryAddressScreenState(
    val draftAddress: ClientAddress? = null,
    val searchQuery: String = "",
    val polygons: List<ZoneEntity>? = null,
    val searchResult: List<ClientAddress>? = null,
    val loading: Boolean = false
)
