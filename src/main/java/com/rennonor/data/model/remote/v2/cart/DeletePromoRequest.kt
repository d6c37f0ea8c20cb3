/*
 * A request body that carries only the delivery token. Moshi serializes it to JSON under
 * "delivery_token", and it can also travel as a Parcelable.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeletePromoRequest(
    @Json(name = "delivery_token") val deliveryToken: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeletePromoRequest> {
            // readString()!! throws if the parcel holds null at this point. writeToParcel always
            // writes the non-null deliveryToken, so a parcel written by this class reads back
            // without error.
            override fun createFromParcel(parcel: Parcel) = DeletePromoRequest(
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<DeletePromoRequest>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryToken)
    }

}
