// Stand-in for com.yandex.mapkit.location (Yandex MapKit, not served). No location source exists
// here: a subscribed listener hears nothing.
package com.yandex.mapkit.location

import com.yandex.mapkit.geometry.Point

class Location(val position: Point, val accuracy: Double?, val time: Long)

enum class LocationStatus { NOT_AVAILABLE, AVAILABLE, RESET }

enum class FilteringMode { ON, OFF }

interface LocationListener {
    fun onLocationUpdated(location: Location)

    fun onLocationStatusUpdated(locationStatus: LocationStatus)
}

class LocationManager internal constructor() {
    fun subscribeForLocationUpdates(
        desiredAccuracy: Double,
        minTime: Long,
        minDistance: Double,
        allowUseInBackground: Boolean,
        filteringMode: FilteringMode,
        locationListener: LocationListener,
    ) = Unit

    fun unsubscribe(locationListener: LocationListener) = Unit
}
