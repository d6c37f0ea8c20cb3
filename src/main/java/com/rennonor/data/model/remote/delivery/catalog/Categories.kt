/*
 * Wraps the list of product groups returned under the categories_list key and writes it into a
 * parcel as a count followed by each group's own parcel data.
 */
package com.rennonor.data.model.remote.delivery.catalog

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.rennonor.data.model.remote.category.ProductsGroup

@Keep
@JsonClass(generateAdapter = true)
data class Categories(
    @Json(name = "categories_list")
    val categories: List<ProductsGroup>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val categories = categories

        // The count comes first so the Creator knows how many groups to read; an empty list writes
        // just 0 and nothing after it.
        parcel.writeInt(categories.size)

        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Categories> {

        override fun createFromParcel(parcel: Parcel) =
            Categories(List(parcel.readInt()) { ProductsGroup.CREATOR.createFromParcel(parcel) })

        override fun newArray(size: Int): Array<Categories?> = arrayOfNulls(size)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Categories> = Creator()
    }
}
