package com.rennonor.data.model.entity

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import rf.c_2
import zf.b_2

@Keep
data class StoreDTOEntity(
    @c_2("ID")
    var id: Long = -1,

    @c_2("Name")
    var name: String? = null,

    @c_2("Internal_title")
    var internalTitle: String? = null,

    @c_2("IsClosed")
    var isClosed: Boolean? = false,

    @c_2("Address")
    var address: String? = null,

    @c_2("MapX")
    var latitude: Float? = 0.0f,

    @c_2("MapY")
    var longitude: Float? = 0.0f,

    @c_2("RegionID")
    var regionId: Int? = 0
)  : b_2, Serializable {
    /**
     * MapX is read as latitude and MapY as longitude. A null coordinate falls back to 0.0.
     */
    override fun getPosition(): LatLng {
        return LatLng(latitude?.toDouble()?:0.0, longitude?.toDouble()?:0.0)
    }

    /**
     * Title and snippet always return empty strings whatever the store data.
     */
    override fun getTitle(): String {
        return ""
    }

    override fun getSnippet(): String {
        return ""
    }

}
