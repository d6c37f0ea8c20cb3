/*
 * Request body identifying a product to remove from an order; a Moshi-generated adapter maps it to
 * snake_case JSON keys, and it implements Parcelable by hand so it can travel between Android
 * components.
 */
package com.rennonor.data.model.remote.delete

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeleteProductBody(
    @Json(name = "delivery_token")
    val deliveryToken: String,
    @Json(name = "order_id")
    val orderId: String,
    @Json(name = "product_id")
    val productId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryToken)
        parcel.writeString(orderId)
        parcel.writeString(productId)
    }

    class Creator : Parcelable.Creator<DeleteProductBody> {

        /**
         * Reads the three strings back in the order writeToParcel wrote them; each !! throws if
         * that slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) =
            DeleteProductBody(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<DeleteProductBody?> = arrayOfNulls(size)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteProductBody> = Creator()
    }
}
