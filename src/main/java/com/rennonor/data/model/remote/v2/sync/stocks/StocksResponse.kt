/*
 * Moshi-parsed stock sync reply for one store: timestamp, store id, a list of stock entries and an
 * optional message. It is also Parcelable, and writeToParcel and createFromParcel go through the
 * same sequence: two strings, the list size, each entry through Stocks' own parcel code, then the
 * message.
 */
package com.rennonor.data.model.remote.v2.sync.stocks

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StocksResponse(
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "store_id")
    val storeId: String,
    @Json(name = "stocks")
    val stocks: List<Stocks>,
    @Json(name = "message")
    val message: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeString(storeId)
        // The size prefix tells the reader how many entries follow. For example, 2 stocks write 2
        // and then two goodsId/maxCount pairs.
        parcel.writeInt(stocks.size)
        stocks.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A null message is written as a null string, and readString returns it as null.
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StocksResponse> = object : Parcelable.Creator<StocksResponse> {
            override fun createFromParcel(parcel: Parcel): StocksResponse {
                // The !! throws if a null string was written in the timestamp or store id
                // position.
                val timestamp = parcel.readString()!!
                val storeId = parcel.readString()!!
                val count = parcel.readInt()
                // The list is presized to count, and each entry is read in place through the
                // Stocks creator.
                val stocks = ArrayList<Stocks>(count).apply {
                    repeat(count) {
                        add(
                            Stocks.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
                val message = parcel.readString()
                return StocksResponse(timestamp, storeId, stocks, message)
            }

            override fun newArray(size: Int): Array<StocksResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
