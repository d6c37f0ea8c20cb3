/*
 * Describes one store with its name, address, closed flag, region and map coordinates. As a
 * ClusterItem, it can be placed into map marker clustering at a position built from those
 * coordinates.
 */
package com.rennonor.data.model.entity

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

@Keep
data class StoreDTOEntity(
    @SerializedName("ID")
    var id: Long = -1,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("Internal_title")
    var internalTitle: String? = null,

    @SerializedName("IsClosed")
    var isClosed: Boolean? = false,

    @SerializedName("Address")
    var address: String? = null,

    @SerializedName("MapX")
    var latitude: Float? = 0.0f,

    @SerializedName("MapY")
    var longitude: Float? = 0.0f,

    @SerializedName("RegionID")
    var regionId: Int? = 0
)  : ClusterItem, Serializable {
    /**
     * MapX is used as latitude and MapY as longitude, and a null coordinate becomes 0.0. For
     * example, latitude 55.75f with longitude null gives LatLng(55.75, 0.0).
     */
    override fun getPosition(): LatLng {
        return LatLng(latitude?.toDouble()?:0.0, longitude?.toDouble()?:0.0)
    }

    /**
     * Title and snippet are both empty, and getZIndex returns null, so this item supplies no
     * marker text or explicit z-index.
     */
    override fun getTitle(): String {
        return ""
    }

    override fun getSnippet(): String {
        return ""
    }

    override fun getZIndex(): Float? = null

}
