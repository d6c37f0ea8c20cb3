// Stand-in for com.yandex.mapkit.map (Yandex MapKit, not served): the map keeps its camera
// position, placemarks and polygons in memory; nothing is drawn and no clusters are formed.
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.layers.GeoObjectTapListener
import com.yandex.runtime.image.ImageProvider
import kotlin.math.ln
import kotlin.math.max

class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)

class Map internal constructor() {
    val mapObjects = MapObjectCollection()
    var cameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set

    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    fun move(position: CameraPosition) {
        cameraPosition = position
    }

    fun move(position: CameraPosition, animation: Animation, callback: CameraCallback?) {
        cameraPosition = position
        callback?.onMoveFinished(true)
    }

    /** A camera over the middle of the box, zoomed so the box's larger side fits. */
    fun cameraPosition(box: BoundingBox): CameraPosition {
        val center = Point(
            (box.southWest.latitude + box.northEast.latitude) / 2,
            (box.southWest.longitude + box.northEast.longitude) / 2
        )
        val span = max(box.northEast.latitude - box.southWest.latitude, box.northEast.longitude - box.southWest.longitude)
        val zoom = if (span.isNaN() || span <= 0) 17f else (ln(360 / span) / ln(2.0)).toFloat().coerceIn(0f, 21f)
        return CameraPosition(center, zoom, 0f, 0f)
    }

    /** Nothing is drawn, so no tap ever reaches an input listener. */
    fun addInputListener(listener: InputListener) = Unit

    fun removeInputListener(listener: InputListener) = Unit

    /** Nothing is drawn, so no tap ever reaches the listener. */
    fun addTapListener(listener: GeoObjectTapListener) = Unit
}

interface InputListener {
    fun onMapTap(map: Map, point: Point)

    fun onMapLongTap(map: Map, point: Point)
}

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}

interface ClusterTapListener {
    fun onClusterTap(cluster: Cluster): Boolean
}

class IconStyle

abstract class MapObject {
    var userData: Any? = null
    var isVisible: Boolean = true

    /** Nothing is drawn, so no tap ever reaches the listener. */
    fun addTapListener(listener: MapObjectTapListener) = Unit
}

class PlacemarkMapObject internal constructor(var geometry: Point) : MapObject() {
    fun setIcon(image: ImageProvider) = Unit
}

class PolygonMapObject internal constructor(var geometry: Polygon) : MapObject() {
    var fillColor: Int = 0
    var strokeColor: Int = 0
}

open class MapObjectCollection internal constructor() : MapObject() {
    private val children = mutableListOf<MapObject>()

    fun addPlacemark(point: Point): PlacemarkMapObject = PlacemarkMapObject(point).also { children += it }

    fun addPlacemark(point: Point, image: ImageProvider, style: IconStyle): PlacemarkMapObject =
        PlacemarkMapObject(point).also { children += it }

    fun addPolygon(polygon: Polygon): PolygonMapObject = PolygonMapObject(polygon).also { children += it }

    fun addClusterizedPlacemarkCollection(listener: ClusterListener): ClusterizedPlacemarkCollection =
        ClusterizedPlacemarkCollection(listener).also { children += it }

    fun remove(mapObject: MapObject) {
        children -= mapObject
    }

    open fun clear() {
        children.clear()
    }
}

class ClusterizedPlacemarkCollection internal constructor(private val listener: ClusterListener) : MapObjectCollection() {
    /** Placemarks are kept one by one: no cluster is formed, so the listener is never called. */
    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) = Unit
}

class Cluster internal constructor(val placemarks: List<PlacemarkMapObject>, val appearance: PlacemarkMapObject) {
    val size: Int get() = placemarks.size

    fun addClusterTapListener(listener: ClusterTapListener) = Unit
}
