/*
 * A code and name pair that Gson fills from the JSON keys "code" and "name". It travels in a
 * Parcel as two strings, code first.
 */
package com.alretra.rennonor.data.regions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Region(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = RegionCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // RegionsResponse writes regions back to back and relies on each one taking exactly these
        // two strings, in this order.
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class RegionCreator : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // The first read is the code and the second is the name, matching the write order.
            return Region(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
