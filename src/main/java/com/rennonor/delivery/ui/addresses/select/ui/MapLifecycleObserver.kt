/*
 * Drives the map, search and location parts of the address screen from the host lifecycle. On
 * create it starts drawing delivery zones as polygons and asks the view model to load them. On
 * start it resumes the map view and MapKit, attaches the tap listener, opens a suggest session and
 * hands the search manager to the view model. It then either requests fine location permission or
 * subscribes to location updates. On stop it clears the search query and undoes the start steps in
 * roughly reverse order; other events are ignored.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.location.FilteringMode
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.search.SearchManager
import kotlinx.coroutines.launch
import app.map.LocationUpdateListener
import app.map.MapTapListener

class MapLifecycleObserver(
    private val view: MapView,
    private val mapTapListener: MapTapListener,
    private val searchManager: SearchManager,
    private val model: AddressViewModel,
    private val activity: ComponentActivity,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val locationManager: LocationManager,
    private val locationListener: LocationUpdateListener,
    private val lifecycleOwner: LifecycleOwner,
    private val centeredState: MutableState<Boolean>,
    private val mapObjects: MapObjectCollection,
): LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                view.onStart()
                MapKitFactory.getInstance().onStart()
                view.map.addInputListener(mapTapListener)
                searchManager.createSuggestSession()
                model.setSearchManager(searchManager)
                // hasLocationPermission needs both fine and coarse grants. When either is missing,
                // the centered flag is reset so the first fix after a later grant recenters the
                // camera. The grant result arrives in the launcher callback in
                // SelectDeliveryAddressScreen.
                if (!activity.hasLocationPermission()) {
                    centeredState.value = false
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    // Accuracy 0.0 with at most one update per 1000 ms and per 1 m of movement,
                    // foreground only and unfiltered; the screen's permission callback subscribes
                    // with the same values.
                    locationManager.subscribeForLocationUpdates(
                        /*desiredAccuracy =*/ 0.0,
                        /*minTime =*/ 1_000, //milliseconds
                        /*minDistance =*/ 1.0,
                        /*allowUseInBackground =*/ false,
                        FilteringMode.OFF,
                        locationListener,
                    )
                }
            }

            Lifecycle.Event.ON_STOP -> {
                model.searchAddress("")
                view.onStop()
                view.map.removeInputListener(mapTapListener)
                // Unsubscribing here pairs with the subscription on start, so a stop/start cycle
                // does not stack listeners.
                locationManager.unsubscribe(locationListener)
                MapKitFactory.getInstance().onStop()
            }

            Lifecycle.Event.ON_CREATE -> {
                // The collector suspends for as long as lifecycleScope lives and redraws polygons
                // on every zones emission; it is started before loadRemotePolygons is requested.
                lifecycleOwner.lifecycleScope.launch {
                    ZonesFlowCollector(model, mapObjects).run()
                }

                model.loadRemotePolygons()
            }

            else -> {}
        }
    }
}
