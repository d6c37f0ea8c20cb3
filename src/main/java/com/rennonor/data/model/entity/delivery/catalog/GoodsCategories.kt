/*
 * Links one category id to one goods id under its own id and travels as a Parcel with all three
 * strings required. The constructor reads the strings in the order writeToParcel writes them, and
 * CREATOR rebuilds single instances and arrays.
 */
package com.rennonor.data.model.entity.delivery.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoodsCategories(
    val id: String,
    val categoryId: String,
    val goodsId: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryId)
        parcel.writeString(goodsId)
    }

    companion object CREATOR : Parcelable.Creator<GoodsCategories> {
        override fun createFromParcel(parcel: Parcel): GoodsCategories = GoodsCategories(parcel)

        override fun newArray(size: Int): Array<GoodsCategories?> = arrayOfNulls(size)
    }
}
