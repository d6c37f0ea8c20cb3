/*
 * Holds the category list and shop-closed flag parsed from JSON by Moshi, and lets the whole
 * response travel through an Android Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order and flag layout, because the reader has only positions to go by. Each
 * Category in the list is written and read by Category's own parcel methods.
 */
package com.rennonor.data.model.remote.category

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CategoriesAndCombosResponse(
  @Json(name = "categories") val categories: List<Category>? = null,
  @Json(name = "shop_is_closed") val shopIsClosed: Boolean? = null,
) : Parcelable {
  // Each nullable value is preceded by an int flag: 0 for null, 1 for present.
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else List(parcel.readInt()) { Category.CREATOR.createFromParcel(parcel) },
    if (parcel.readInt() == 0) null else parcel.readInt() != 0
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (categories == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(categories.size)
      for (category in categories) {
        category.writeToParcel(parcel, flags)
      }
    }
    if (shopIsClosed == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // After its presence flag, true is stored as 1 and false as 0, so a closed shop writes 1
      // then 1.
      parcel.writeInt(if (shopIsClosed) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CategoriesAndCombosResponse> {
    override fun createFromParcel(parcel: Parcel): CategoriesAndCombosResponse {
      return CategoriesAndCombosResponse(parcel)
    }

    override fun newArray(size: Int): Array<CategoriesAndCombosResponse?> {
      return arrayOfNulls(size)
    }
  }
}
