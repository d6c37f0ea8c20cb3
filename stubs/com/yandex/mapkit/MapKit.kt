// Stand-in for com.yandex.mapkit.MapKitFactory, MapKit and Animation (Yandex MapKit, not served).
// No map service is reached; the factory keeps its key and locale and hands out location managers.
package com.yandex.mapkit

import android.content.Context
import com.yandex.mapkit.location.LocationManager

object MapKitFactory {
    private val mapKit = MapKit()
    var apiKey: String? = null
        private set
    var locale: String? = null
        private set

    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun setLocale(locale: String?) {
        this.locale = locale
    }

    @JvmStatic
    fun initialize(context: Context) = Unit

    @JvmStatic
    fun getInstance(): MapKit = mapKit
}

class MapKit internal constructor() {
    /** Counts the screens that have started the map. */
    var startedCount = 0
        private set

    fun onStart() {
        startedCount++
    }

    fun onStop() {
        if (startedCount > 0) startedCount--
    }

    fun createLocationManager(): LocationManager = LocationManager()
}

class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}
