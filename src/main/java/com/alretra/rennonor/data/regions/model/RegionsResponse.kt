/*
 * Carries one page of regions parsed by Gson, with the page count and page number kept as strings
 * and the page size as a nullable Int. The Parcel layout is fixed: two strings, a flagged Int,
 * then a flagged list whose length comes before each Region's own two strings. A change to any
 * field's order or encoding has to be made in both writeToParcel and RegionsResponseCreator.
 */
package com.alretra.rennonor.data.regions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegionsResponse(
    @SerializedName("pageCount")
    val pageCount: String? = null,
    @SerializedName("pageNumber")
    val pageNumber: String? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("regions")
    val regions: List<Region>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionsResponse> = RegionsResponseCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageCount)
        parcel.writeString(pageNumber)
        // Nullable values are preceded by 0 when missing and 1 when present
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        if (regions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many Region records follow; for example, two regions
            // are written as flag 1, size 2, then four strings.
            parcel.writeInt(regions.size)
            for (region in regions) {
                region.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class RegionsResponseCreator : Parcelable.Creator<RegionsResponse> {
        override fun createFromParcel(parcel: Parcel): RegionsResponse {
            val pageCount = parcel.readString()
            val pageNumber = parcel.readString()
            // The flag is read before the value, as the writer wrote them; swapping these reads
            // would shift every later field.
            val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            var regions: ArrayList<Region>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // An empty list is written with flag 1 and size 0, so it comes back as an empty
                // list, not as null.
                regions = ArrayList(size)
                for (i in 0 until size) {
                    regions.add(Region.CREATOR.createFromParcel(parcel))
                }
            }
            return RegionsResponse(pageCount, pageNumber, pageSize, regions)
        }

        override fun newArray(size: Int): Array<RegionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
