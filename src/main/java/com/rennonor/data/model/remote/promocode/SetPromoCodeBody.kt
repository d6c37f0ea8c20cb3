/*
 * Request body pairing a delivery token with a promo string; a Moshi-generated adapter serializes
 * them under the keys delivery_token and promo, and the class is also Parcelable.
 */
package com.rennonor.data.model.remote.promocode

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for adding promocode into Delivery
 */
@Keep
@JsonClass(generateAdapter = true)
data class SetPromoCodeBody(@Json(name = "delivery_token") val deliveryToken: String,
                            @Json(name = "promo") val promo: String) : Parcelable {
    /**
     * Reads the strings in the exact order writeToParcel writes them, token then promo; swapping
     * the order on either side would mix up the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryToken)
        parcel.writeString(promo)
    }

    /**
     * Returns zero because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetPromoCodeBody> {
        override fun createFromParcel(parcel: Parcel): SetPromoCodeBody {
            return SetPromoCodeBody(parcel)
        }

        override fun newArray(size: Int): Array<SetPromoCodeBody?> {
            return arrayOfNulls(size)
        }
    }
}
