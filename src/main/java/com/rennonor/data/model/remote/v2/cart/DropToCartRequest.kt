/*
 * A request body that names a cart entry by type and id, with a count and the delivery token.
 * Moshi sends it as JSON, and it can pass between components as a Parcelable. Fields are written
 * and read back in declaration order.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DropToCartRequest(
    @Json(name = "delivery_token") val deliveryToken: String,
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: String,
    @Json(name = "count") val count: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DropToCartRequest> {
            // Reads three strings and then an int, in the order writeToParcel used. Each !! throws
            // if a string comes back null, which parcels written by this class never produce.
            override fun createFromParcel(parcel: Parcel) = DropToCartRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DropToCartRequest>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * This order must match createFromParcel. Swapping type and id here would make them silently
     * trade places on reading, because both are strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryToken)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeInt(count)
    }

}
