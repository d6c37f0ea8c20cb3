/*
 * Models one goods sync reply: a timestamp, the changed goods, optional IDs of removed goods and
 * optional messages. It is parsed by Moshi and made Parcelable by delegating each item to Goods'
 * own parcel code.
 */
package com.rennonor.data.model.remote.v2.sync.goods

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class GoodsResponse(
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "goods") val goods: List<Goods>,
    @Json(name = "removed_goods")  val removedGoods: List<String>? = null,
    @Json(name = "message")  val message: List<String>? = null
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // The goods are written as a count followed by each item's fields inline, with no per-item
    // marker. The reader therefore has to call Goods.createFromParcel exactly count times.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeInt(goods.size)
        goods.forEach { it.writeToParcel(parcel, flags) }
        // A null list is written as a null marker, and createStringArrayList turns it back into
        // null rather than an empty list.
        parcel.writeStringList(removedGoods)
        parcel.writeStringList(message)
    }

    companion object CREATOR : Parcelable.Creator<GoodsResponse> {
        /**
         * List(parcel.readInt()) reads the count first and then builds items in order. For
         * example, a count of 2 triggers two sequential Goods reads before removedGoods is read.
         */
        override fun createFromParcel(parcel: Parcel): GoodsResponse {
            return GoodsResponse(
                timestamp = parcel.readString()!!,
                goods = List(parcel.readInt()) { Goods.createFromParcel(parcel) },
                removedGoods= parcel.createStringArrayList(),
                message = parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<GoodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
