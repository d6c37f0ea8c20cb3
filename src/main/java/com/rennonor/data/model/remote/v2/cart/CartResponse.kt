/*
 * Holds the cart state the server returns, which a Moshi-generated adapter reads from JSON, and
 * lets that state pass between Android components as a Parcelable. A Parcel stores no field names.
 * writeToParcel and CREATOR.createFromParcel must therefore handle the fields in exactly the same
 * order and encoding. Nested objects are written inline by their own writeToParcel and read back
 * by their own CREATOR.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CartResponse(
    @Json(name = "shop_is_closed") val shopIsClosed: Boolean,
    @Json(name = "is_available") val cartIsAvailable: Boolean,
    @Json(name = "min_summ") val minSumm: Double,
    @Json(name = "delivery_cost") val deliveryCost: Double,
    @Json(name = "max_weigth") val maxWeigth: Double? = null,
    @Json(name = "is_overweight") val isOverweight: Boolean,
    @Json(name = "weight") val weight: Double,
    @Json(name = "cart") val cart: CartItemsResponse,
    @Json(name = "points") val points: Points,
    @Json(name = "address") val address: Address,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "math") val math: Math
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartResponse> {

            // Reads fields in the order writeToParcel wrote them. Each boolean comes back from an
            // int, where any nonzero value means true. Each nested object is rebuilt by its own
            // CREATOR, which reads only its own part of the parcel.
            override fun createFromParcel(parcel: Parcel) =
                CartResponse(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    CartItemsResponse.CREATOR.createFromParcel(parcel),
                    Points.CREATOR.createFromParcel(parcel),
                    Address.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    Math.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<CartResponse>(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * This order mirrors createFromParcel. Adding, removing or reordering a write without the same
     * change in the reader shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (shopIsClosed) 1 else 0)
        parcel.writeInt(if (cartIsAvailable) 1 else 0)
        parcel.writeDouble(minSumm)
        parcel.writeDouble(deliveryCost)
        // The nullable double is written with a presence flag first. For example, null writes just
        // 0, while 12.5 writes 1 and then 12.5, so the reader knows whether a double follows.
        if (maxWeigth != null) {
            parcel.writeInt(1)
            parcel.writeDouble(maxWeigth)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isOverweight) 1 else 0)
        parcel.writeDouble(weight)
        // The nested writers use the same parcel and flags, so the matching reads in
        // createFromParcel must sit at the same positions.
        cart.writeToParcel(parcel, flags)
        points.writeToParcel(parcel, flags)
        address.writeToParcel(parcel, flags)
        // Parcel.writeString accepts null, and readString returns it as null, so phone needs no
        // presence flag.
        parcel.writeString(phone)
        math.writeToParcel(parcel, flags)
    }
}
