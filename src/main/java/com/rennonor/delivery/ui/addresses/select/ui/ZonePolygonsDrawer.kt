/*
 * Adds delivery zones to a map object collection as filled polygons with a transparent outline.
 * Failed results are ignored and zones without a polygon are skipped. A fill colour that
 * Color.parseColor rejects is replaced by a fixed fallback colour. Each call adds new polygons
 * without removing earlier ones.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import android.graphics.Color
import com.rennonor.data.model.entity.delivery.ZoneEntity
import com.yandex.mapkit.map.MapObjectCollection
import app.core.Either

class ZonePolygonsDrawer(
    private val mapObjects: MapObjectCollection,
) {
    fun draw(result: Either<Exception, List<ZoneEntity>>) {
        if (result !is Either.Right) return
        val zones = result.right

        zones.forEach { zone ->
            val polygon = zone.polygon ?: return@forEach

            val color = try {
                Color.parseColor(zone.fillColor)
            } catch (e: Exception) {
                Color.parseColor("#330A05FF")
            }

            mapObjects.addPolygon(polygon).apply {
                fillColor = color
                strokeColor = Color.TRANSPARENT
            }
        }
    }
}
