/*
 * Adapts MapKit location updates to a single callback: every new Location goes to onSuccess, while
 * status changes are ignored.
 */
package app.map

import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationStatus

class LocationUpdateListener(
    private val onSuccess: (Location) -> Unit
) : LocationListener {

    override fun onLocationStatusUpdated(locationStatus: LocationStatus) {
    }

    override fun onLocationUpdated(location: Location) {
        onSuccess(location)
    }
}
