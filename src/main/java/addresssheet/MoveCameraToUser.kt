package addresssheet

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView

/**
 * Centres the camera on point and puts the user placemark there: the existing one is moved, or a
 * new one is added when there is none yet. The placemark then goes to onPlacemark.
 */
fun moveCameraToUser(
    mapView: MapView,
    placemark: PlacemarkMapObject?,
    point: Point,
    onPlacemark: (PlacemarkMapObject) -> Unit,
) {
    mapView.map.move(CameraPosition(point, 17f, 0f, 0f))
    val userPlacemark = placemark?.apply { geometry = point } ?: mapView.map.mapObjects.addPlacemark(point)
    onPlacemark(userPlacemark)
}
