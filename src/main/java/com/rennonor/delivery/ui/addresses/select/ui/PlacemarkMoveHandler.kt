/*
 * Takes the placemark made when the view model emits a DrawUserMark event and stores it in shared
 * Compose state. It then reports the event's point back through onMapTapped.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import androidx.compose.runtime.MutableState
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.PlacemarkMapObject

class PlacemarkMoveHandler(
        private val model: AddressViewModel,
        private val point: Point,
    private val placemarkState: MutableState<PlacemarkMapObject?>,
    ) : (PlacemarkMapObject) -> Unit {

        override fun invoke(placeMark: PlacemarkMapObject) {
            placemarkState.value = placeMark
            model.onMapTapped(point)
        }
    }
