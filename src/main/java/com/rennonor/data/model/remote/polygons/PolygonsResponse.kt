/*
 * Parcelable list of polygon items that can be passed between Android components. The member
 * overrides only forward to ArrayList. The companion Parceler writes the elements as a plain list
 * and reads them back into a fresh instance.
 */
package com.rennonor.data.model.remote.polygons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PolygonsResponse : ArrayList<PolygonsResponseItem>(), Parcelable {
    override val size: Int
        get() = super.size

    override fun contains(element: PolygonsResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PolygonsResponseItem): Int {
        return super.indexOf(element)
    }

    override fun remove(element: PolygonsResponseItem): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: PolygonsResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * A custom Parceler is needed because the class has no primary-constructor properties for
     * generated parcel code to save.
     */
    companion object : Parceler<PolygonsResponse> {
        override fun PolygonsResponse.write(parcel: Parcel, flags: Int) {
            parcel.writeList(this)
        }

        override fun create(parcel: Parcel): PolygonsResponse {
            val response = PolygonsResponse()
            // The elements are Parcelable items, so their class loader is passed to recreate them.
            parcel.readList(response, PolygonsResponseItem::class.java.classLoader)
            return response
        }
    }
}
