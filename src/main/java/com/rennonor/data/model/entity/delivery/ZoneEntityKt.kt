/*
 * Turns a remote Zone into a ZoneEntity and fills its map polygon from the coordinate JSON held in
 * poly.
 */
package com.rennonor.data.model.entity.delivery

import com.rennonor.data.model.remote.polygons.Zone
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon

import app.core.nestedListFromJson

/**
 * Sets polygon on this same entity and returns it; when poly is null or parses to null, polygon
 * stays null.
 */
private fun ZoneEntity.parsePolygon(): ZoneEntity {
    val poly = poly
    // Each coordinate pair is stored as [longitude, latitude]
    val points =
        poly?.nestedListFromJson(Double::class.javaObjectType)?.map { pointCoordinate ->
            Point(pointCoordinate[1], pointCoordinate[0])
        }
    if (points != null) {
        // The polygon has only an outer ring and no holes.
        polygon = Polygon(LinearRing(points.toMutableList()), arrayListOf())
    }
    return this
}

/**
 * No id is passed, so id stays null.
 */
fun Zone.toZoneEntity(): ZoneEntity =
    ZoneEntity(
        index = index,
        fillColor = fillColor,
        poly = poly
    ).parsePolygon()
