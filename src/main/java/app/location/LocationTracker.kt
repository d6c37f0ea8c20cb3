/*
 * Receives MapKit user-location object events and keeps the most recent location in a state flow,
 * which a listener overwrites on each update.
 */
package app.location

import app.map.LocationUpdateListener
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class LocationTracker(
	private val coroutineDispatcher: CoroutineDispatcher,
	private val mainScope: CoroutineScope
) : UserLocationObjectListener {

	// Publishes every received location into locationFlow
	private val locationSink = LocationUpdateListener { locationFlow.value = it }

	/**
	 * Built from the MapKit singleton on first access rather than at construction.
	 */
	private val locationManager: LocationManager by lazy {
		MapKitFactory.getInstance().createLocationManager()
	}
	/**
	 * Holds null until a location arrives; the sink above reads this property only when invoked,
	 * so declaring it later is fine.
	 */
	private var locationFlow = MutableStateFlow<Location?>(null)

	private val job = Job()

	/**
	 * The %s placeholder takes an organization id.
	 */
	private val orgUrlTemplate = "ymapsbm1://org?oid=%s"

	override fun onObjectAdded(view: UserLocationView) {
		TODO("Not yet implemented")
	}

	override fun onObjectRemoved(view: UserLocationView) {
		TODO("Not yet implemented")
	}

	override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {
		TODO("Not yet implemented")
	}


}
