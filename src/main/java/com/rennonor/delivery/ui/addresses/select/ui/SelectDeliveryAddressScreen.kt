/*
 * Composes the delivery address picker: a full-screen map with a search sheet over it, a round
 * back button, a loader and a location permission dialog. The map, search manager, location
 * manager and listeners are remembered once and handed to MapLifecycleObserver. A DisposableEffect
 * registers that observer on the lifecycle owner and removes it on disposal. Location fixes, map
 * taps, sheet taps and DrawUserMark events all go through moveCameraToUser with a handler that
 * stores the resulting placemark and reports the point to AddressViewModel. View model events also
 * set the in-zone flag and forward a chosen main address to onEditClicked.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.ui.selectaddress.SelectAddressSheet
import app.ui.selectaddress.SelectAddressSheetState
import addresssheet.moveCameraToUser
import com.rennonor.data.model.remote.address.ClientAddress
import com.ru.rennonor.R
import com.rennonor.delivery.ui.addresses.AddressAction
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.catalog.ui.CatalogScreenUiState
import com.rennonor.delivery.ui.catalog.ui.CatalogViewModel
import com.rennonor.delivery.ui.combos.CommonLoader
import app.ui.details.VisibilityListener
import com.rennonor.delivery.utils.compose.LocalActivity
import com.rennonor.delivery.utils.compose.LocalNavController
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.FilteringMode
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import app.ui.icons.AppIcons
import app.ui.icons.AppTheme
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.white
import cart.collectWithLifecycle
import app.map.LocationUpdateListener
import app.map.MapTapListener

@Composable
fun SelectDeliveryAddressScreen(
    navController: NavHostController,
    catalogViewModel: CatalogViewModel,
    cartViewModel: CartViewModel,
    addressViewModel: AddressViewModel,
    onEditClicked: (ClientAddress) -> Unit,
) {

    //region Variables
    val activity = LocalActivity.current
    // A second nav controller taken from composition; the back button and BackHandler use it only
    // when navController has nothing to pop.
    val nav = LocalNavController.current

    // Smart cast: this throws ClassCastException if the hosting activity does not implement
    // VisibilityListener. The call below runs on every recomposition, so the bottom
    // navigation stays hidden while this screen is shown.
    activity as VisibilityListener
    activity.onVisibilityChanged(false)

    val lifecycleOwner = LocalLifecycleOwner.current
    val isSearchFocused by addressViewModel.focusState.collectAsState()

    // Remembered so the same MapView and its map object collection survive recomposition;
    // AndroidView's factory returns this instance instead of building a new one.
    val mapView = remember { MapView(activity) }
    val mapObjects = remember { mapView.map.mapObjects }

    // Created once; MapLifecycleObserver opens a suggest session on it and passes it to the view
    // model on every start.
    val searchManager: SearchManager = remember {
        SearchFactory.getInstance().createSearchManager(
            SearchManagerType.ONLINE,
        )
    }

    // Created once so that the subscription made on start and the unsubscribe on stop act on the
    // same manager.
    val locationManager: LocationManager =
        remember { MapKitFactory.getInstance().createLocationManager() }

    // Holds the last placemark from moveCameraToUser. The handlers write it, and each later call
    // reads it back through userPlacemarkObject, which reads the current value every time.
    val userPlacemarkState = remember { mutableStateOf<PlacemarkMapObject?>(value = null) }
    val userPlacemarkObject by userPlacemarkState
    // Kept as raw state as well as a delegate so MapLifecycleObserver can reset it to false when
    // permission is missing on start.
    val isCenteredOnUserState = remember { mutableStateOf(value = false) }
    var isCenteredOnUser by isCenteredOnUserState
    // Last known user position from location fixes; stays null until the first fix and is passed
    // to the sheet.
    var userPoint by remember { mutableStateOf<Point?>(value = null) }

    val addressesUiState = addressViewModel.searchStateFlow.collectAsState()
    val savedAddresses by addressViewModel.savedAddresses.collectAsState()
    // Set only by LocationInZone events and passed to the sheet as inZone; it is false until the
    // view model reports.
    var isBottomSheetOpen by remember { mutableStateOf(value = false) }

    val cartUiState = catalogViewModel.uiState.collectAsState()

    // Remembered once, so the observer subscribes and unsubscribes the same instance. It reads and
    // writes state through delegates, so it sees current values despite being created in the first
    // composition.
    val locationListener = remember {
        LocationUpdateListener { location ->
            userPoint = location.position
            addressViewModel.setUserPoint(location.position)
            // Center on the user only for the first received location
            if (!isCenteredOnUser) {
                // let is needed because a delegated var cannot be smart cast; userPoint was just
                // set to a non-null position, so the block always runs.
                userPoint?.let {
                    moveCameraToUser(
                        mapView,
                        userPlacemarkObject,
                        it,
                        LocationPlacemarkHandler(addressViewModel, it, userPlacemarkState),
                    )
                }
                // Set after the move, so later fixes only update userPoint and the view model. It
                // goes back to false only when MapLifecycleObserver finds permission missing on
                // start.
                isCenteredOnUser = true
            }
        }
    }

    // Remembered so addInputListener on start and removeInputListener on stop receive the same
    // instance; each tap moves the camera and placemark to the tapped point.
    val mapTapListener = remember {
        MapTapListener { point ->
            moveCameraToUser(
                mapView,
                userPlacemarkObject,
                point,
                MapTapPlacemarkHandler(addressViewModel, point, userPlacemarkState),
            )
        }
    }

    // region Permissions
    val requestLocationPermission = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Runs when the user grants the permission requested from MapLifecycleObserver, so
            // updates start without waiting for the next start event.
            locationManager.subscribeForLocationUpdates(
                /*desiredAccuracy =*/ 0.0,
                /*minTime =*/ 1_000, //milliseconds
                /*minDistance =*/ 1.0,
                /*allowUseInBackground =*/ false,
                FilteringMode.OFF,
                locationListener,
            )
        } else {
            // On denial no location subscription is made, and the camera stays uncentered until a
            // later start finds permission granted.
            catalogViewModel.showLoading()
        }
    }
    //endregion
    //endregion

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory hands back the remembered mapView, so the view on screen is the one the
        // lifecycle observer starts and stops.
        AndroidView(
            factory = { mapView },
            modifier = Modifier.fillMaxSize(),
        )

        // Rebuilt on every recomposition from the latest search state; draftAddress is also what
        // the confirm button saves.
        val searchState = SelectAddressSheetState(
            address = addressesUiState.value.draftAddress,
            inZone = isBottomSheetOpen,
            searchQuery = addressesUiState.value.searchQuery,
            searchResult = addressesUiState.value.searchResult,
            searchHistory = savedAddresses,
        )

        // region SelectAddressSheet
        SelectAddressSheet(
            modifier = Modifier.align(Alignment.BottomCenter),
            isFocused = isSearchFocused,
            userPoint = userPoint,
            isCentered = isCenteredOnUser,
            state = searchState,
            onSearchQueryChange = addressViewModel::searchAddress,
            onAddressClicked = addressViewModel::resolveAddress,
            onMapTap = { point ->
                moveCameraToUser(
                    mapView,
                    userPlacemarkObject,
                    point,
                    SearchPlacemarkHandler(addressViewModel, point, userPlacemarkState),
                )
            },
            onConfirmClicked = {
                addressesUiState.value.draftAddress?.let { addressViewModel.saveAddress(it) }
            },
            onFocusChanged = { focused -> addressViewModel.setFocused(focused) },
            onDeleteHistoryItemClicked = addressViewModel::forgetAddress,
        )//endregion

        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .size(56.dp)
                .clip(CircleShape)
                .background(AppPalette.white())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                ) {
                    // When the search field is focused, the first press only clears focus.
                    // Otherwise the screen's navController pops, and the LocalNavController one
                    // pops only if that found nothing.
                    if (isSearchFocused) {
                        addressViewModel.setFocused(false)
                    } else if (!navController.popBackStack()) {
                        nav.popBackStack()
                    }
                }
                .align(Alignment.TopStart)
        ) {
            AppIcons.Ic24ChevLLeftRed(
                contentDescription = "Вернуться назад",
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

    // Drawn after the Box, so the loader sits above the map and sheet while loading is true.
    if (addressesUiState.value.loading) CommonLoader()

    // Opening settings and dismissing both end in collapseSheet, which is expected to hide the
    // dialog by clearing its flag.
    MessageDialogs(cartUiState.value, catalogViewModel::collapseSheet)

    // region Events collector
    addressViewModel.events.collectWithLifecycle { action ->
        when (action) {
            is AddressAction.LocationInZone -> {
                isBottomSheetOpen = action.inZone
            }

            is AddressAction.DrawUserMark -> {
                // The event carries latitude and longitude separately; the point is rebuilt for
                // both the camera move and the handler's onMapTapped call.
                val point = Point(action.latitude, action.longitude)
                moveCameraToUser(
                    mapView,
                    userPlacemarkObject,
                    point,
                    PlacemarkMoveHandler(addressViewModel, point, userPlacemarkState),
                )
            }

            is AddressAction.MainAddressSelected -> {
                // The chosen main address is forwarded to the caller instead of being handled on
                // this screen.
                onEditClicked(action.clientAddress)
            }

            else -> {}
        }
    }// endregion

    // Keyed on lifecycleOwner: if the owner changes, the old observer is removed and a new one
    // registered. addObserver replays events up to the current state, so create and start handling
    // run at once on an already started lifecycle.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = MapLifecycleObserver(
            view = mapView,
            mapTapListener = mapTapListener,
            searchManager = searchManager,
            model = addressViewModel,
            activity = activity,
            permissionLauncher = requestLocationPermission,
            locationManager = locationManager,
            locationListener = locationListener,
            lifecycleOwner = lifecycleOwner,
            centeredState = isCenteredOnUserState,
            mapObjects = mapObjects,
        )

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // Returned as the effect result, so dispose removes the observer when the composable
        // leaves or the key changes.
        LifecycleObserverDisposable(lifecycleOwner, lifecycleObserver)
    }

    BackHandler(enabled = true) {
        // Same order as the on-screen back button: clear search focus first, then pop
        // navController, then fall back to LocalNavController.
        if (isSearchFocused) {
            addressViewModel.setFocused(false)
        } else if (!navController.popBackStack()) {
            nav.popBackStack()
        }
    }
}


@Composable
private fun MessageDialogs(
    uiState: CatalogScreenUiState,
    onDismissRequest: () -> Unit,
) {
    val activity = LocalActivity.current

    // Shown only while the catalog state flag is set. Both buttons and outside dismissal call
    // onDismissRequest; the confirm button first starts the settings activity.
    if (uiState.locationPermissionDialogVisible) {
        AppTheme {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    TextButton(onClick = AppSettingsOpener(activity, onDismissRequest)) {
                        Text(text = stringResource(R.string.open_settings))
                    }
                },
                dismissButton = {
                    TextButton(onClick = onDismissRequest) {
                        Text(text = stringResource(R.string.cancel))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.location_permission_title))
                },
                text = {
                    Text(text = stringResource(R.string.message_location_permission_disabled))
                },
            )
        }
    }
}

/**
 * True only when fine and coarse location are both granted. A coarse-only grant counts as missing,
 * so MapLifecycleObserver launches the fine permission request again.
 */
fun ComponentActivity.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

// Converts a dp value to pixels using the system display density
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
