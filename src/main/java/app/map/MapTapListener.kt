/*
 * Adapts MapKit map input to a callback that receives the tapped Point; long taps are ignored.
 */
package app.map

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map

class MapTapListener(
    private val onSuccess: (Point) -> Unit
) : InputListener {
    override fun onMapLongTap(map: Map, point: Point) {
    }

    override fun onMapTap(map: Map, point: Point) {
        onSuccess(point)
    }
}
