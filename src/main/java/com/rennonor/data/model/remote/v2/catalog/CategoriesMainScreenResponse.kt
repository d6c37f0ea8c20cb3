/*
 * Catalog main-screen response holding a shop-closed flag and a list of category strings, parsed
 * by a Moshi-generated adapter and parcelled as the flag, then the list, in that order.
 */
package com.rennonor.data.model.remote.v2.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CategoriesMainScreenResponse(
    @Json(name = "shop_is_closed") val shopIsClosed: Boolean,
    @Json(name = "categories") val categories: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CategoriesMainScreenResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CategoriesMainScreenResponse(
                shopIsClosed = readInt() != 0,
                categories = createStringArrayList()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CategoriesMainScreenResponse?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0, and createFromParcel turns any nonzero int back
        // into true.
        dest.writeInt(if (shopIsClosed) 1 else 0)
        dest.writeStringList(categories)
    }
}
