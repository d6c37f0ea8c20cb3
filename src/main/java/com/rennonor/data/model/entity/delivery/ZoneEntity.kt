/*
 * Holds a delivery zone's id, index, fill colour and raw polygon text, and carries them across
 * Android Parcels. The Parcel constructor reads fields in the exact order writeToParcel writes
 * them, and CREATOR hands that constructor to the framework.
 */
package com.rennonor.data.model.entity.delivery

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.yandex.mapkit.geometry.Polygon

@Keep
data class ZoneEntity(
    val id: Int? = null,
    val index: Int? = null,
    val fillColor: String? = null,
    val poly: String? = null
) : Parcelable {
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and parcelling ignore
     * it, and a copy rebuilt from a Parcel has null here.
     */
    var polygon: Polygon? = null

    /**
     * Each nullable Int takes a flag Int first; a flag of 0 means null and no value Int follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For example, id 7 writes 1 then 7, and a null id writes only 0.
            id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
            index?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
            writeString(fillColor)
            writeString(poly)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZoneEntity> {
        override fun createFromParcel(parcel: Parcel): ZoneEntity = ZoneEntity(parcel)

        override fun newArray(size: Int): Array<ZoneEntity?> = arrayOfNulls(size)
    }
}
