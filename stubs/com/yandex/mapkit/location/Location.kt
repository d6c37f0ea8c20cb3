// Stand-in for com.yandex.mapkit.location (Yandex MapKit, not served). No location source exists
// here: a subscribed listener only hears what a caller (a test) hands over with deliver.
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
    private val listeners = mutableListOf<LocationListener>()

    fun subscribeForLocationUpdates(
        desiredAccuracy: Double,
        minTime: Long,
        minDistance: Double,
        allowUseInBackground: Boolean,
        filteringMode: FilteringMode,
        locationListener: LocationListener,
    ) {
        if (locationListener !in listeners) listeners += locationListener
    }

    fun unsubscribe(locationListener: LocationListener) {
        listeners -= locationListener
    }

    /** Not in the real class: hands a location to the subscribed listeners. */
    fun deliver(location: Location) {
        listeners.toList().forEach { it.onLocationUpdated(location) }
    }
}
