/*
 * Takes the placemark made for a tapped map point and stores it in shared Compose state so later
 * camera moves reuse it. It then reports that point to the view model through onMapTapped.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import androidx.compose.runtime.MutableState
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.PlacemarkMapObject

class MapTapPlacemarkHandler(
    private val model: AddressViewModel,
    private val point: Point,
    private val placemarkState: MutableState<PlacemarkMapObject?>,
): (PlacemarkMapObject) -> Unit {
    override fun invoke(placemark: PlacemarkMapObject) {
        placemarkState.value = placemark
        model.onMapTapped(point)
    }
}
