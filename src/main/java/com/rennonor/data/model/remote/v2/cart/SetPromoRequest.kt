/*
 * Request body pairing a delivery token with a promo code, serialized by a Moshi-generated adapter
 * under the delivery_token and promo keys and also parcelable. writeToParcel and CREATOR must keep
 * the same two-string order.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SetPromoRequest(
    @Json(name = "delivery_token") val deliveryToken: String,
    @Json(name = "promo") val promo: String
)
    : Parcelable
{
    companion object CREATOR : Parcelable.Creator<SetPromoRequest> {
        /**
         * The !! holds because writeToParcel only writes the two non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            SetPromoRequest(
                    deliveryToken = readString()!!,
                    promo = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SetPromoRequest?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryToken)
        dest.writeString(promo)
    }
}
