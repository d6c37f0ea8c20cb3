// Stand-in for com.yandex.mapkit.layers.GeoObjectTapListener and GeoObjectTapEvent (Yandex MapKit,
// not served).
package com.yandex.mapkit.layers

class GeoObjectTapEvent

fun interface GeoObjectTapListener {
    fun onObjectTap(event: GeoObjectTapEvent): Boolean
}
