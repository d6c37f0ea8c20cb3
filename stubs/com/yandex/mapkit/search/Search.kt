// Stand-in for com.yandex.mapkit.search (Yandex MapKit, not served). No search service is reached:
// every search and suggest request is answered, on the main thread, with a network error.
package com.yandex.mapkit.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.Error

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private object NetworkError : Error {
    override fun isValid(): Boolean = true
}

class SearchFactory private constructor() {
    fun createSearchManager(searchManagerType: SearchManagerType): SearchManager = SearchManager()

    companion object {
        private val instance = SearchFactory()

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

class Session internal constructor(private var listener: SearchListener?) {
    interface SearchListener {
        fun onSearchResponse(response: Response)

        fun onSearchError(error: Error)
    }

    init {
        mainHandler.post { listener?.onSearchError(NetworkError) }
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
        mainHandler.post { suggestListener.onError(NetworkError) }
    }

    fun reset() = Unit
}

class SearchManager internal constructor() {
    fun createSuggestSession(): SuggestSession = SuggestSession()

    fun submit(text: String, geometry: Geometry, searchOptions: SearchOptions, searchListener: Session.SearchListener): Session =
        Session(searchListener)

    fun submit(point: Point, zoom: Int?, searchOptions: SearchOptions, searchListener: Session.SearchListener): Session =
        Session(searchListener)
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
