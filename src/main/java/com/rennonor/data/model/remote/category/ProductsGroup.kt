/*
 * Holds a product group's id, name and category id, decoded from JSON by a Moshi generated adapter
 * and passed between Android components as a Parcel. All three fields are nullable strings,
 * written and read in the same order: id, name, categoryId.
 */
package com.rennonor.data.model.remote.category

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductsGroup(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "category_id")
    val categoryId: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsGroup> = object : Parcelable.Creator<ProductsGroup> {
            override fun createFromParcel(parcel: Parcel): ProductsGroup {
                return ProductsGroup(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    categoryId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductsGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match createFromParcel, because swapping two writes would silently swap
        // the values read back.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(categoryId)
    }
}
