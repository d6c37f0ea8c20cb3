/*
 * Tracks the best known device location by merging fixes from Android's LocationManager. The
 * tracker is itself the first entry in listeners. onResume registers every listener for GPS and
 * network updates, and onPause unregisters them all. Incoming fixes reach onLocationChanged, which
 * keeps a fix only if isBetterLocation prefers it over currentLocation. addListener gives a new
 * listener the current fix at once, but that listener gets live updates only after the next
 * onResume. Without location permission, getLocation and onResume do nothing, and provider
 * exceptions are swallowed.
 */
package com.ru.rennonor.util.gps

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.os.Bundle
import com.ru.rennonor.util.permission.PermissionHelper

/**
 * Throttling for requestLocationUpdates: at least 5000 ms and 1000 m between updates. TWO_MINUTES
 * is 120000 ms, the age gap at which isBetterLocation decides on time alone.
 */
private const val MIN_TIME = 5000L
private const val TWO_MINUTES = 1000 * 60 * 2L
private const val MIN_DISTANCE = 1000f

@SuppressLint("MissingPermission")
class GPSTracker(val context: Context) : LocationListener {
    private var currentLocation: Location? = null

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val listeners = mutableListOf<LocationListener>(this)

    /**
     * Takes the last known GPS fix and adopts it only if it beats currentLocation. Without
     * permission, or on an exception, it returns currentLocation unchanged, which may be null.
     */
    private fun getLocation(): Location? {
        if (PermissionHelper.hasGeoPermissions(context)) {
            try {
                var bestLocation: Location? = locationManager.getLastKnownLocation(GPS_PROVIDER)
                val tempGPS = locationManager.getLastKnownLocation(GPS_PROVIDER)
                if (tempGPS != null && isBetterLocation(tempGPS, bestLocation)) {
                    bestLocation = tempGPS
                }
                if (bestLocation != null && isBetterLocation(bestLocation, currentLocation)) {
                    currentLocation = bestLocation
                }
            } catch (_: Exception) {
            }
        }
        return currentLocation
    }

    private fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (null == currentBestLocation) {
            // Новое местоположение всегда лучше, чем отсутствие местоположения
            return true
        }

        /*
         * Используйте основанный на времени критерий, чтобы выбрать между двумя местоположениями
         */
        val timeDelta = location.time - currentBestLocation.time
        // Fix times are in milliseconds, so a fix 3 minutes newer (timeDelta 180000) wins outright
        // and one 3 minutes older loses, whatever their accuracy.
        val isSignificantlyNewer = timeDelta > TWO_MINUTES
        val isSignificantlyOlder = timeDelta < -TWO_MINUTES
        val isNewer = timeDelta > 0L

        /*
         * Если он старше 2 минут, используйте старую.
         * Если он меньше 2 минут старше, обратитесь к точности.
         */
        if (isSignificantlyNewer) {
            return true
        } else if (isSignificantlyOlder) {
            return false
        }

        // определить, какое местоположение более точное
        val accuracyDelta = location.accuracy - currentBestLocation.accuracy
        // Accuracy is a radius in metres, so a smaller value is better and a positive delta means
        // the new fix is vaguer.
        val isLessAccurate = accuracyDelta > 0f
        val isMoreAccurate = accuracyDelta < 0f
        val isSignificantlyLessAccurate = accuracyDelta > 200f

        // Проверьте, исходят ли два поступления из одного источника
        val isFromSameProvider: Boolean = location.provider == currentBestLocation.provider

        // Определить, следует ли сохранить текущее местоположение,
        // или использовать новое
        return when {
            // Example: a new fix 30 s newer with accuracy 50 m against 40 m gives a delta of 10.
            // That is less accurate but not by over 200, so it wins only if both fixes came from
            // the same provider.
            isMoreAccurate -> {
                true
            }
            //Если точность такая же, но местоположение обновлено, всегда обновляем
            isNewer && !isLessAccurate -> {
                true
            }
            // если не так сильно разница в точности,
            // но местоположение обновлено, значит от того же источника тоже обновляем
            isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun addListener(listener: LocationListener) {
        listeners.add(listener)
        currentLocation = getLocation()
        currentLocation?.let { listener.onLocationChanged(it) }
    }

    fun onDestroy() {}
    /**
     * Only updates the stored fix; the other listeners get updates directly from LocationManager,
     * not through this method.
     */
    override fun onLocationChanged(location: Location) {
        if (isBetterLocation(location, currentLocation)) {
            currentLocation = location
        }
    }

    fun onPause() {
        listeners.forEach {
            locationManager.removeUpdates(it)
        }
    }

    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}

    fun onResume() {
        if (PermissionHelper.hasGeoPermissions(context)) {
            currentLocation = getLocation()

            listeners.forEach {
                try {
                    locationManager.requestLocationUpdates(
                        GPS_PROVIDER,
                        MIN_TIME,
                        MIN_DISTANCE,
                        it
                    )

                    locationManager.requestLocationUpdates(
                        NETWORK_PROVIDER,
                        MIN_TIME,
                        MIN_DISTANCE,
                        it
                    )
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    /**
     * Unregisters at once instead of waiting for onPause.
     */
    fun removeListener(listener: LocationListener) {
        listeners.remove(listener)
        locationManager.removeUpdates(listener)
    }
}
