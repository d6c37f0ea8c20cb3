/*
 * Enumerates order states; Moshi maps each constant to and from the wire string in its @Json
 * annotation, and the json property holds that same string. In a parcel, a constant travels by its
 * Kotlin name rather than by its wire string.
 */
package com.rennonor.data.model.remote.delivery.order

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
enum class HistoryOrderStatus(val json: String) : Parcelable {

    @Json(name = "order_pending_payment")
    PENDING_PAYMENT("order_pending_payment"),

    @Json(name = "order_received")
    RECEIVED("order_received"),
    @Json(name = "order_is_delivering")
    DELIVERING("order_is_delivering"),
    @Json(name = "order_is_canceled")
    CANCELED("order_is_canceled"),
    @Json(name = "order_is_completed")
    COMPLETED("order_is_completed"),

    @Json(name = "order_collected")
    COLLECTED("order_collected"),
    @Json(name = "order_replace")
    REPLACE("order_replace"),
    @Json(name = "waiting_for_return")
    WAITING_FOR_RETURN("waiting_for_return");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<HistoryOrderStatus> {

        /**
         * valueOf throws IllegalArgumentException for a name that no constant has, so renaming a
         * constant breaks reading any parcel written under the old name.
         */
        override fun createFromParcel(parcel: Parcel) = HistoryOrderStatus.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<HistoryOrderStatus?> = arrayOfNulls(size)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryOrderStatus> = Creator()
    }
}
