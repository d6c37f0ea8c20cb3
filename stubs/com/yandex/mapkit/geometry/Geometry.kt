// Stand-in for com.yandex.mapkit.geometry (Yandex MapKit, not served): points, boxes and polygons.
package com.yandex.mapkit.geometry

data class Point(val latitude: Double, val longitude: Double)

data class BoundingBox(val southWest: Point, val northEast: Point)

data class LinearRing(val points: List<Point>)

data class Polygon(val outerRing: LinearRing, val innerRings: List<LinearRing>)

class Geometry private constructor(val point: Point?, val boundingBox: BoundingBox?) {
    companion object {
        @JvmStatic
        fun fromBoundingBox(boundingBox: BoundingBox) = Geometry(null, boundingBox)

        @JvmStatic
        fun fromPoint(point: Point) = Geometry(point, null)
    }
}
