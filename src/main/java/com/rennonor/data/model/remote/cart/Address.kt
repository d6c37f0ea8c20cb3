/*
 * Holds a delivery address with every field optional and defaulting to null, read from JSON by a
 * Moshi-generated adapter and passed through an Android Parcel. The parcel stores no field names,
 * so writeToParcel and the private Parcel constructor must keep the same six-field order.
 */
package com.rennonor.data.model.remote.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Address(
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "street")
    val street: String? = null,
    @Json(name = "building")
    val building: String? = null,
    @Json(name = "comment")
    val comment: String? = null,
    @Json(name = "flat")
    val flat: String? = null,
    @Json(name = "floor")
    val floor: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the six strings in the exact order writeToParcel wrote them. A null written by
     * writeString comes back as null, so absent fields survive the round trip.
     */
    private constructor(parcel: Parcel) : this(
        city = parcel.readString(),
        street = parcel.readString(),
        building = parcel.readString(),
        comment = parcel.readString(),
        flat = parcel.readString(),
        floor = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(street)
        dest.writeString(building)
        dest.writeString(comment)
        dest.writeString(flat)
        dest.writeString(floor)
    }

    override fun describeContents(): Int {
        return 0
    }

}
