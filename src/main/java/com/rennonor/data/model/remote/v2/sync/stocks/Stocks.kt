/*
 * One stock entry, a goods id with its maximum count, parsed by a generated Moshi adapter and sent
 * through a Parcel by hand. @Keep stops shrinking from removing the class.
 */
package com.rennonor.data.model.remote.v2.sync.stocks

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Stocks(
    @Json(name = "goods_id")
    val goodsId: String,
    @Json(name = "max_count")
    val maxCount: Int
) : Parcelable {

    /**
     * The write order here, string then int, must match the read order in createFromParcel.
     * StocksResponse calls this method for each element of its list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeInt(maxCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stocks> = object : Parcelable.Creator<Stocks> {
            override fun createFromParcel(parcel: Parcel): Stocks {
                // readString()!! throws if the parcel holds a null string at this position.
                return Stocks(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Stocks?> {
                return arrayOfNulls(size)
            }
        }
    }
}
