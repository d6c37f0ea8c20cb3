/*
 * Backs a delivery-address screen by turning typed text, map taps and stored addresses into map
 * search and suggestion requests, zone checks and calls to address use cases. Screen state lives
 * in searchState. One-off outcomes go out through two channels: eventChannel carries map marks,
 * errors and zone results, and resultChannel closes or confirms the screen. setSearchManager must
 * run first, because searchManager and suggestSession stay null until then and the safe calls skip
 * every search. After a successful save, delete or main-address change, reloadAddresses fetches
 * the client's addresses again.
 */
package com.rennonor.delivery.ui.addresses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Either
import app.map.SearchResponseListener
import app.location.LocationTracker
import address.mapping.toAddresses
import address.mapping.toClientAddress
import app.cartdetails.SheetState
import delivery.store.UserPreferences
import app.address.usecase.AddressUseCase
import app.address.usecase.CheckPointUseCase
import app.address.usecase.DeleteAddressUseCase
import app.address.usecase.GetClientAddressesUseCase
import app.address.usecase.GetPolygonsUseCase
import app.address.usecase.SetMainAddressUseCase
import app.address.usecase.ZoneListUseCase
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.delivery.ui.addresses.select.ui.SelectDeliveryAddressScreenState
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import com.yandex.mapkit.search.SuggestType
import com.yandex.runtime.Error
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * getPolygons is a plain constructor parameter, not a property, so it is called once while zones
 * is built and is not kept.
 */
class AddressViewModel(
    private val fetchRemotePolygons: GetPolygonsUseCase,
    private val fetchAddresses: GetClientAddressesUseCase,
    getPolygons: ZoneListUseCase,
    private val setAsMainOrCreateAddress: SetMainAddressUseCase,
    private val updateAddress: AddressUseCase,
    private val checkAddressPointUseCase: CheckPointUseCase,
    private val deleteAddress: DeleteAddressUseCase,
    private val addressManager: LocationTracker,
    private val userPreferences: UserPreferences
) : ViewModel() {
    private val searchState = MutableStateFlow(SelectDeliveryAddressScreenState())
    val searchStateFlow = searchState
    /**
     * It is built with the default capacity, which makes it a rendezvous channel: each send
     * suspends until a collector of events receives it.
     */
    private val eventChannel = Channel<AddressAction>()
    val events = eventChannel.receiveAsFlow()
    private val resultChannel = Channel<ScreenEvent>()
    /**
     * The channel itself is exposed, so the screen receives from it directly; like eventChannel,
     * it has no buffer.
     */
    val results = resultChannel
    val focusState = MutableStateFlow(false)
    private var searchManager: SearchManager? = null
    private var suggestSession: SuggestSession? = null
    /**
     * This default centre is used for the search box and the suggestion position until
     * setUserPoint replaces it.
     */
    private var userPoint = Point(55.75, 37.62)

    /**
     * Eager sharing starts collecting at once, so value follows the stored addresses even before
     * the screen subscribes.
     */
    val addresses = userPreferences.clientAddressesFlow
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Lazy sharing starts with the first subscriber, and before that value stays the empty initial
     * list that forgetAddress and removeSavedAddress read.
     */
    val savedAddresses = userPreferences.searchHistoryFlow
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val selectedAddress = userPreferences.selectedAddressFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Until a subscriber arrives and the use case emits, zones reports a successful empty list
     * rather than an error.
     */
    val zones = getPolygons()
        .stateIn(viewModelScope, SharingStarted.Lazily, Either.Right(emptyList()))

    init {
        loadRemotePolygons()
    }

    fun setSearchManager(searchManager: SearchManager) {
        this.searchManager = searchManager
        suggestSession = searchManager.createSuggestSession()
    }

    fun setUserPoint(userPoint: Point) {
        this.userPoint = userPoint
    }

    internal fun resolveAddress(
        address: ClientAddress,
        callback: ((SheetState) -> Unit)? = null
    ) {
        // Addresses without a search key are ignored, and the callback is never invoked for them.
        val query = address.searchQueryKey ?: return

        callback?.invoke(SheetState.Shown)

        searchManager?.submit(
            query,
            Geometry.fromBoundingBox(boundingBoxAroundUser()),
            SearchOptions().setSearchTypes(SearchType.GEO.value),
            SearchResponseListener { response ->
                val clientAddress = response.toClientAddress()
                if (clientAddress != null) {
                    removeSavedAddress(clientAddress)
                    searchState.update { it.copy(draftAddress = clientAddress) }

                    // Coordinates are read longitude first and latitude last, so "37.6,55.7" gives
                    // latitude 55.7 and longitude 37.6. If there are no coordinates, both fall
                    // back to 0.0.
                    val coordinates = clientAddress.coordinates?.split(",")
                    val latitude = coordinates?.last()?.toDouble() ?: 0.0
                    val longitude = coordinates?.first()?.toDouble() ?: 0.0

                    // The zone check and the map mark run in separate coroutines, so their events
                    // may reach the screen in either order.
                    checkPoint(latitude, longitude)
                    viewModelScope.launch {
                        eventChannel.send(AddressAction.DrawUserMark(latitude, longitude))
                    }

                    setFocused(false)
                    callback?.invoke(SheetState.Dismissed)
                } else {
                    // When the geocoder finds nothing, the same query goes through suggestions
                    // instead, and that search drives the callback's later states.
                    searchAddress(searchQuery = query, resultCallback = { state -> callback?.invoke(state) })
                }
            }
        )
    }

    fun deleteClientAddress(clientAddress: ClientAddress) {
        viewModelScope.launch {
            // Every emission is handled, so a use case that emits more than once sends one event
            // per emission.
            deleteAddress(clientAddress).collect { result ->
                when (result) {
                    is Either.Left -> {
                        eventChannel.send(AddressAction.Error(result.left.localizedMessage))
                    }

                    is Either.Right -> {
                        reloadAddresses()
                        // The screen gets Dismiss only after a successful delete; a failure sends
                        // an error and leaves the screen open.
                        resultChannel.send(ScreenEvent.Dismiss)
                    }
                }
            }
        }
    }


    internal fun setAsMain(clientAddress: ClientAddress, callback: ((SheetState) -> Unit)? = null) {
        callback?.invoke(SheetState.Shown)
        viewModelScope.launch {
            updateAddress(clientAddress).collect { result ->
                when (result) {
                    is Either.Left -> {
                        eventChannel.send(AddressAction.Error(""))
                        callback?.invoke(SheetState.Hidden)
                    }

                    is Either.Right -> {
                        // The reload runs in its own coroutine, so Dismissed and Confirm are sent
                        // without waiting for it.
                        reloadAddresses()
                        callback?.invoke(SheetState.Dismissed)
                        resultChannel.send(ScreenEvent.Confirm)
                    }
                }
            }
        }
    }

    fun forgetAddress(address: ClientAddress) {
        // Only the first entry equal to address is removed; if none matches, the list is written
        // back unchanged.
        val currentSavedAddresses = savedAddresses.value.orEmpty().toMutableList()
        currentSavedAddresses.remove(address)
        userPreferences.setClientAddresses(currentSavedAddresses)
    }

    fun setFocused(focusedField: Boolean) {
        focusState.value = focusedField
    }

    internal fun searchAddress(
        searchQuery: String,
        resultCallback: ((SheetState) -> Unit)? = null
    ) {
        // The query is stored even when it is too short to search, so the field's state always
        // follows the input.
        searchState.update { it.copy(searchQuery = searchQuery) }

        // Suggestions need at least three characters: "ab" only updates the query, while "abc"
        // starts a request. A short query leaves the earlier searchResult in place.
        if (searchStateFlow.value.searchQuery.length > 2) {
            viewModelScope.launch {
                // The sheet goes to Shown when the request starts, to Hidden on error and to
                // Dismissed once the results are stored.
                resultCallback?.invoke(SheetState.Shown)

                suggestSession?.suggest(
                    searchQuery,
                    boundingBoxAroundUser(),
                    SuggestOptions()
                        .setSuggestTypes(SuggestType.GEO.value)
                        .setUserPosition(userPoint),
                    object : SuggestSession.SuggestListener {
                        override fun onError(error: Error) {
                            resultCallback?.invoke(SheetState.Hidden)
                        }

                        override fun onResponse(suggest: List<SuggestItem>) {
                            searchState.update {
                                it.copy(searchResult = suggest.toAddresses())
                            }
                            resultCallback?.invoke(SheetState.Dismissed)
                        }
                    }
                )
            }
        }
    }

    fun saveAddress(clientAddress: ClientAddress) {
        // loading is cleared on both branches before the event is sent, so the spinner stops even
        // while the send waits for a receiver.
        searchState.update { it.copy(loading = true) }
        viewModelScope.launch {
            setAsMainOrCreateAddress(clientAddress).collect { result ->
                when (result) {
                    is Either.Left -> {
                        searchState.update { it.copy(loading = false) }
                        eventChannel.send(AddressAction.Error(result.left.localizedMessage))
                    }

                    is Either.Right -> {
                        searchState.update { it.copy(loading = false) }
                        reloadAddresses()
                        eventChannel.send(AddressAction.MainAddressSelected(clientAddress))
                    }
                }
            }
        }
    }

    // Moves the address to the end of the saved list.
    private fun removeSavedAddress(address: ClientAddress) {
        val currentSavedAddresses = savedAddresses.value.orEmpty().toMutableList()
        currentSavedAddresses.remove(address)
        userPreferences.setClientAddresses(currentSavedAddresses + listOf(address))
    }

    /**
     * A failed check is reported as outside the zone, so the screen sees true only when the use
     * case answers with inZone set.
     */
    private fun checkPoint(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            checkAddressPointUseCase(Pair(latitude, longitude))
                .collect {
                    when (it) {
                        is Either.Left -> {
                            eventChannel.send(AddressAction.LocationInZone(false))
                        }

                        is Either.Right -> {
                            eventChannel.send(AddressAction.LocationInZone((it.right).inZone))
                        }
                    }
                }
        }
    }

    private fun reloadAddresses() {
        // The emissions are discarded, so any effect of the fetch comes from the use case itself.
        viewModelScope.launch { fetchAddresses().collect() }
    }

    fun loadRemotePolygons() {
        viewModelScope.launch { fetchRemotePolygons().collect() }
    }

    fun loadAddresses(): Flow<Either<Exception, List<ClientAddress>>> = fetchAddresses()

    private fun boundingBoxAroundUser(): BoundingBox {
        // This is the half-width in degrees: for the default point (55.75, 37.62), the box runs
        // from (55.55, 37.42) to (55.95, 37.82).
        val delta = 0.2
        return BoundingBox(
            Point(userPoint.latitude - delta, userPoint.longitude - delta),
            Point(userPoint.latitude + delta, userPoint.longitude + delta)
        )
    }

    fun onMapTapped(point: Point) {
        checkPoint(point.latitude, point.longitude)
        // This is a reverse search at zoom level 18 around the tapped point, and it runs alongside
        // the zone check started just before it.
        searchManager?.submit(
            point,
            18,
            SearchOptions().setSearchTypes(SearchType.GEO.value),
            SearchResponseListener { response ->
                val clientAddress = response.toClientAddress()
                // draftAddress is overwritten even with null, which clears any earlier draft when
                // the tap finds nothing.
                searchState.update { it.copy(draftAddress = clientAddress, loading = false) }
                // A valid address text feeds the suggestions. Otherwise the empty query clears the
                // text and, being too short, starts no request.
                if (clientAddress != null && clientAddress.isValid) {
                    searchAddress(clientAddress.address)
                } else {
                    searchAddress("")
                }
            })
    }

    companion object
}
