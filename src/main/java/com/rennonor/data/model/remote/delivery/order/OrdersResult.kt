/*
 * Holds the history orders from the "orders" JSON field, read by a Moshi-generated adapter, and
 * lets the list travel through an Android Parcel. CREATOR calls the private parcel constructor,
 * which must read back exactly what writeToParcel writes, in the same order.
 */
package com.rennonor.data.model.remote.delivery.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OrdersResult(
    @Json(name = "orders") val orders: List<HistoryOrder>,
) : Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersResult> = object : Parcelable.Creator<OrdersResult> {
            override fun createFromParcel(parcel: Parcel) = OrdersResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OrdersResult>(size)
        }
    }

    // The list is stored as its size followed by each order's own parcel data.
    private constructor(parcel: Parcel): this(
        MutableList(parcel.readInt()) { HistoryOrder.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count goes first so that the reading constructor knows how many orders to decode; an
     * empty list writes only a zero.
     */
    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(orders.size)
        for (order in orders) {
            order.writeToParcel(destination, flags)
        }
    }
}
