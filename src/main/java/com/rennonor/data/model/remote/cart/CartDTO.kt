/*
 * Carries the cart response from the server, read from JSON by Moshi and passed between Android
 * components as a Parcelable. Nested objects and nullable primitives go into the parcel behind an
 * int marker: 0 for null, 1 for present. The reader uses that marker to decide whether a value
 * follows. Non-null fields go in directly with no marker. writeToParcel and the private
 * constructor must handle the same fields in the same order, because a parcel is read strictly in
 * sequence.
 */
package com.rennonor.data.model.remote.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CartDTO(
    @Json(name = "address")
    val address: Address? = null,
    @Json(name = "cart")
    val cart: CartItems? = null,
    @Json(name = "math")
    val math: Math? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "points")
    val points: Points? = null,
    @Json(name = "min_summ")
    val minSumm: Double = 0.0,
    @Json(name = "delivery_cost")
    val deliveryCost: String? = null,
    @Json(name = "shop_is_closed")
    val shopIsClosed: Boolean? = null,
    @Json(name = "weight")
    val weight: Int? = null,
    @Json(name = "is_overweight")
    val isOverweight: Boolean = false,
    @Json(name = "max_weight")
    val maxWeight: Double? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CartDTO> {
            override fun createFromParcel(parcel: Parcel): CartDTO {
                return CartDTO(parcel)
            }

            override fun newArray(size: Int): Array<CartDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each takeIf { it != 0 } reads a presence marker. Only when the marker is non-zero does the
     * code read the nested object or value. Otherwise the field stays null and nothing more is
     * consumed for it.
     */
    private constructor(parcel: Parcel) : this(
        address = parcel.readInt().takeIf { it != 0 }?.let {
            Address.CREATOR.createFromParcel(parcel)
        },
        cart = parcel.readInt().takeIf { it != 0 }?.let {
            CartItems.CREATOR.createFromParcel(parcel)
        },
        math = parcel.readInt().takeIf { it != 0 }?.let {
            Math.CREATOR.createFromParcel(parcel)
        },
        phone = parcel.readString(),
        points = parcel.readInt().takeIf { it != 0 }?.let {
            Points.CREATOR.createFromParcel(parcel)
        },
        minSumm = parcel.readDouble(),
        deliveryCost = parcel.readString(),
        shopIsClosed = parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt() != 0
        },
        weight = parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        isOverweight = parcel.readInt() != 0,
        maxWeight = parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readDouble()
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its own fields inline right after the marker.
            // Address.CREATOR reads them back from the same position on the other side.
            address.writeToParcel(dest, flags)
        }

        if (cart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cart.writeToParcel(dest, flags)
        }

        if (math == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            math.writeToParcel(dest, flags)
        }

        // phone has no marker because writeString already encodes null and readString returns it.
        dest.writeString(phone)

        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            points.writeToParcel(dest, flags)
        }

        dest.writeDouble(minSumm)
        dest.writeString(deliveryCost)

        if (shopIsClosed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shopIsClosed) 1 else 0)
        }

        if (weight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(weight)
        }

        dest.writeInt(if (isOverweight) 1 else 0)

        if (maxWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxWeight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
