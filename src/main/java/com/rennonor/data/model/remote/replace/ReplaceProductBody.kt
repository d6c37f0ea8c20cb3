/*
 * Request body with a delivery token, an order id, two product ids and a count; a Moshi-generated
 * adapter serializes it under snake_case keys, and the class is also Parcelable.
 */
package com.rennonor.data.model.remote.replace

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ReplaceProductBody(@Json(name = "delivery_token") val deliveryToken: String,
                              @Json(name = "order_id") val orderId: String,
                              @Json(name = "product_replace_id") val productReplaceId: String,
                              @Json(name = "product_id") val productId: String,
                              @Json(name = "count") val count: Int) : Parcelable {
    /**
     * Reads four strings and then one int, in the same order writeToParcel writes them; any null
     * string makes !! throw, and reordering one side without the other shifts every field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {
    }

    /**
     * The count is written as a plain int after the four strings, matching the final readInt in
     * the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryToken)
        parcel.writeString(orderId)
        parcel.writeString(productReplaceId)
        parcel.writeString(productId)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplaceProductBody> {
        override fun createFromParcel(parcel: Parcel): ReplaceProductBody {
            return ReplaceProductBody(parcel)
        }

        override fun newArray(size: Int): Array<ReplaceProductBody?> {
            return arrayOfNulls(size)
        }
    }
}
