/*
 * Collects the view model's zones flow and draws each emitted result with a new
 * ZonePolygonsDrawer. It returns only if the flow completes; otherwise it runs until its scope is
 * cancelled.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.yandex.mapkit.map.MapObjectCollection
import kotlinx.coroutines.flow.collectLatest

class ZonesFlowCollector(
    private val model: AddressViewModel,
    private val mapObjects: MapObjectCollection,
) {

    suspend fun run() {
        model.zones.collectLatest { result ->
            ZonePolygonsDrawer(mapObjects).draw(result)
        }
    }
}
