package com.ru.rennonor.ui.main.fragment.shop.shop_map

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import kotlin.math.max
import kotlin.math.min

/**
 * Longitudes form an arc that may cross the 180° meridian; minLongitude greater than maxLongitude
 * means the arc wraps.
 */
class BoundingBoxBuilder {

    // min/max for latitude are on edges
    // in restricted longitude there's range [min, max]
    // out of restricted requires more space - calculated from 2 points

    private var minLatitude = Double.POSITIVE_INFINITY
    private var maxLatitude = Double.NEGATIVE_INFINITY
    /**
     * NaN marks "no point yet". With no points included, the box holds infinite latitudes and NaN
     * longitudes.
     */
    private var minLongitude = Double.NaN
    private var maxLongitude = Double.NaN

    fun include(point: Point) {
        minLatitude = min(minLatitude, point.latitude)
        maxLatitude = max(maxLatitude, point.latitude)

        val longitude = point.longitude
        if (minLongitude.isNaN()) {
            minLongitude = longitude
            maxLongitude = longitude
        } else {
            val restrictedContains =
                if (minLongitude <= maxLongitude) (minLongitude <= longitude && longitude <= maxLongitude)
                else (minLongitude <= longitude || longitude <= maxLongitude)

            // A point already inside the arc leaves the longitudes unchanged.
            if (!restrictedContains) {
                // calculating out of restricted size
                // trying to change one of edges

                val maxLongitudeChange = (longitude - maxLongitude + 360) % 360
                val minLongitudeChange = (minLongitude - longitude + 360) % 360

                // (..., 180) range consideration
                if (minLongitudeChange < maxLongitudeChange)
                    minLongitude = longitude
                else
                    maxLongitude = longitude
            }
        }
    }

    fun toBoundingBox(): BoundingBox {
        return BoundingBox(Point(minLatitude, minLongitude), Point(maxLatitude, maxLongitude))
    }
}
