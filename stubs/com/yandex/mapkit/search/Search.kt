// Stand-in for com.yandex.mapkit.search (Yandex MapKit, not served): a small replacement for the map
// search service that answers, on the main thread, from the places a test fills in SearchFactory.places.
// Suggest gives the places whose address contains the text; search by text gives the place with that
// address, search by point the nearest place; with no place filled in, every request gets a network error.
package com.yandex.mapkit.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.Error
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Requests are answered from the filled-in list without a network; the search options, the suggest
 * options and the suggest window are ignored, unlike MapKit, where they narrow what is found.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private object NetworkError : Error {
    override fun isValid(): Boolean = true
}

class Place(val formattedAddress: String, val point: Point, val country: String, val locality: String, val street: String, val house: String)

// Null when no place is filled in (a network error); else the places the search finds, possibly none.
private fun found(find: (List<Place>) -> List<Place>): List<Place>? =
    SearchFactory.places.toList().takeIf { it.isNotEmpty() }?.let(find)

private fun List<Place>.toResponse() = Response(GeoObjectCollection(map { place ->
    val components = listOf(
        place.country to Address.Component.Kind.COUNTRY,
        place.locality to Address.Component.Kind.LOCALITY,
        place.street to Address.Component.Kind.STREET,
        place.house to Address.Component.Kind.HOUSE
    ).filter { it.first.isNotEmpty() }.map { (name, kind) -> Address.Component(name, listOf(kind)) }
    val metadata = TypeDictionary(listOf(ToponymObjectMetadata(Address(place.formattedAddress, components))))
    GeoObjectCollection.Item(GeoObject(listOf(Geometry.fromPoint(place.point)), metadata))
}))

class SearchFactory private constructor() {
    // The manager type is ignored here, while MapKit uses it to choose online, offline or combined
    // data.
    fun createSearchManager(searchManagerType: SearchManagerType): SearchManager = SearchManager()

    companion object {
        private val instance = SearchFactory()

        @JvmField
        val places: MutableList<Place> = CopyOnWriteArrayList()

        @JvmStatic
        fun initialize(context: Context) = Unit

        @JvmStatic
        fun getInstance(): SearchFactory = instance
    }
}

enum class SearchManagerType { ONLINE, OFFLINE, COMBINED }

enum class SearchType(val value: Int) { NONE(0), GEO(1), BIZ(2), TRANSIT(4) }

enum class SuggestType(val value: Int) { UNSPECIFIED(0), GEO(1), BIZ(2), TRANSIT(4) }

class SearchOptions {
    var searchTypes: Int = SearchType.GEO.value
        private set

    fun setSearchTypes(searchTypes: Int): SearchOptions = apply { this.searchTypes = searchTypes }
}

class SuggestOptions {
    var suggestTypes: Int = SuggestType.GEO.value
        private set
    var userPosition: Point? = null
        private set

    fun setSuggestTypes(suggestTypes: Int): SuggestOptions = apply { this.suggestTypes = suggestTypes }

    fun setUserPosition(userPosition: Point?): SuggestOptions = apply { this.userPosition = userPosition }
}

class Session internal constructor(private var listener: SearchListener?, found: List<Place>?) {
    interface SearchListener {
        fun onSearchResponse(response: Response)

        fun onSearchError(error: Error)
    }

    init {
        mainHandler.post {
            if (found == null) listener?.onSearchError(NetworkError) else listener?.onSearchResponse(found.toResponse())
        }
    }

    fun cancel() {
        listener = null
    }
}

class SuggestSession internal constructor() {
    interface SuggestListener {
        fun onResponse(suggest: List<SuggestItem>)

        fun onError(error: Error)
    }

    fun suggest(text: String, window: BoundingBox, suggestOptions: SuggestOptions, suggestListener: SuggestListener) {
        val items = found { places -> places.filter { it.formattedAddress.contains(text, ignoreCase = true) } }?.map {
            // The subtitle holds the parts other than street and house, as the picker drops them from the text.
            SuggestItem(it.formattedAddress, SpannableString(listOf(it.country, it.locality).filter(String::isNotEmpty).joinToString(", ")))
        }
        mainHandler.post { if (items == null) suggestListener.onError(NetworkError) else suggestListener.onResponse(items) }
    }
}

class SearchManager internal constructor() {
    fun createSuggestSession(): SuggestSession = SuggestSession()

    /**
     * The geometry is ignored and only an exact address match counts, while MapKit searches the
     * text around that geometry.
     */
    fun submit(text: String, geometry: Geometry, searchOptions: SearchOptions, searchListener: Session.SearchListener): Session =
        Session(searchListener, found { places -> places.filter { it.formattedAddress == text } })

    /**
     * Zoom is ignored, and the nearest place is returned however far away it lies.
     */
    fun submit(point: Point, zoom: Int?, searchOptions: SearchOptions, searchListener: Session.SearchListener): Session =
        Session(searchListener, found { places ->
            listOfNotNull(places.minByOrNull { Math.hypot(it.point.latitude - point.latitude, it.point.longitude - point.longitude) })
        })
}

class SpannableString(val text: String)

class SuggestItem(val displayText: String?, val subtitle: SpannableString?)

class Address(val formattedAddress: String, val components: List<Component>) {
    class Component(val name: String, val kinds: List<Kind>) {
        enum class Kind { UNKNOWN, COUNTRY, REGION, PROVINCE, AREA, LOCALITY, DISTRICT, STREET, HOUSE, ENTRANCE, ROUTE, STATION, METRO_STATION, RAILWAY_STATION, VEGETATION, HYDRO, AIRPORT, OTHER }
    }
}

class ToponymObjectMetadata(val address: Address)

class TypeDictionary(private val items: List<Any>) {
    fun <T> getItem(type: Class<T>): T? = items.firstOrNull { type.isInstance(it) }?.let(type::cast)
}

class GeoObject(val geometry: List<Geometry>, val metadataContainer: TypeDictionary)

class GeoObjectCollection(val children: List<Item>) {
    class Item(val obj: GeoObject?)
}

class Response(val collection: GeoObjectCollection)
