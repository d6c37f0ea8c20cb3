/*
 * Describes one past order as returned by the server, with a Moshi-generated adapter mapping
 * snake_case keys, and carries it between components as a Parcelable. Nested Address and
 * HistoryOrderStatus values write themselves into the same parcel between the plain fields, so the
 * Creator must read them with their own CREATORs at exactly the same positions.
 */
package com.rennonor.data.model.remote.delivery.order

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.date.formatDate
import app.date.parseDate

import com.rennonor.data.model.remote.cart.Address

@Keep
@JsonClass(generateAdapter = true)
data class HistoryOrder(
    @Json(name = "order_id")
    val orderId: String,
    @Json(name = "order_number")
    val orderNumber: String,
    @Json(name = "address")
    val address: Address,
    @Json(name = "total_summ_with_sales")
    val totalSummWithSales: Double,
    @Json(name = "time_of_order")
    val date: String,
    @Json(name = "order_status")
    val status: HistoryOrderStatus
) : Parcelable {

    /**
     * Parses date with the pattern dd.MM.yyyy HH:mm and formats it back with the same pattern, so
     * it yields null whenever parseDate returns null for the server string.
     */
    val formattedDate: String?
        get() = date.parseDate("dd.MM.yyyy HH:mm")?.formatDate("dd.MM.yyyy HH:mm")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNumber)
        address.writeToParcel(parcel, flags)
        parcel.writeDouble(totalSummWithSales)
        parcel.writeString(date)
        // Status goes last; its own writeToParcel stores the constant name.
        status.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<HistoryOrder> {

        override fun createFromParcel(parcel: Parcel) =
            HistoryOrder(
                orderId = parcel.readString()!!,
                orderNumber = parcel.readString()!!,
                address = Address.CREATOR.createFromParcel(parcel),
                totalSummWithSales = parcel.readDouble(),
                date = parcel.readString()!!,
                status = HistoryOrderStatus.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<HistoryOrder?> = arrayOfNulls(size)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryOrder> = Creator()
    }
}
