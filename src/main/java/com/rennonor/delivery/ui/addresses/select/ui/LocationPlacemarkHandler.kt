/*
 * Takes the placemark produced by a camera move and stores it in shared Compose state, so later
 * moves reuse it. Then it reports the captured point to the view model as a map tap.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import androidx.compose.runtime.MutableState
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.PlacemarkMapObject

class LocationPlacemarkHandler(
    private val model: AddressViewModel,
    private val point: Point,
    private val placemarkState: MutableState<PlacemarkMapObject?>,
): (PlacemarkMapObject) -> Unit {

    override fun invoke(placemark: PlacemarkMapObject) {
        placemarkState.value = placemark
        model.onMapTapped(point)
    }
}
