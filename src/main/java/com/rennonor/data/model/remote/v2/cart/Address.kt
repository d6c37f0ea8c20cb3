/*
 * Holds a delivery address that a generated Moshi adapter fills from JSON: a required in-zone flag
 * and optional text parts. It writes to and rebuilds from a Parcel, and writeToParcel and Creator
 * must keep one field order.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Address(
    @Json(name = "in_zone")
    val inZone: Boolean,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "street")
    val street: String? = null,
    @Json(name = "building")
    val building: String? = null,
    @Json(name = "floor")
    val floor: String? = null,
    @Json(name = "flat")
    val flat: String? = null,
    @Json(name = "comment")
    val comment: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (inZone) 1 else 0)
        // The strings go in declaration order, and createFromParcel reads them in that same order.
        // Moving one field on only one side would shift every later value into the wrong property.
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(building)
        parcel.writeString(floor)
        parcel.writeString(flat)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                inZone = parcel.readInt() != 0,
                city = parcel.readString(),
                street = parcel.readString(),
                building = parcel.readString(),
                floor = parcel.readString(),
                flat = parcel.readString(),
                comment = parcel.readString())
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
