/*
 * Request body that carries only a delivery token, which a Moshi-generated adapter maps to the
 * JSON key delivery_token; as a Parcelable it can also be passed between Android components.
 */
package com.rennonor.data.model.remote.promocode

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeletePromoCode(@Json(name = "delivery_token") val deliveryToken: String) : Parcelable {
    /**
     * Rebuilds the object from a parcel written by writeToParcel; the !! throws if the token read
     * back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeletePromoCode> {
        override fun createFromParcel(parcel: Parcel): DeletePromoCode {
            return DeletePromoCode(parcel)
        }

        override fun newArray(size: Int): Array<DeletePromoCode?> {
            return arrayOfNulls(size)
        }
    }
}
