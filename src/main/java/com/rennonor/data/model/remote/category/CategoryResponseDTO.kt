/*
 * Holds product groups, products and the shop-closed flag parsed from JSON by Moshi, and makes
 * them Parcelable. Each list is written as a presence flag, a count and then each element's own
 * parcel record. It is read back through ProductsGroup.CREATOR or Products.CREATOR in that same
 * order. Groups must come before products in both methods, or the reader would parse one type's
 * records as the other's.
 */
package com.rennonor.data.model.remote.category

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CategoryResponseDTO(
  @Json(name = "groups_list") val groupsList: List<ProductsGroup>? = null,
  @Json(name = "products_list") val productsList: List<Products>? = null,
  @Json(name = "shop_is_closed") val shopIsClosed: Boolean? = null,
) : Parcelable {
  // Each nullable value is preceded by an int flag: 0 for null, 1 for present.
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProductsGroup.CREATOR.createFromParcel(parcel) },
    if (parcel.readInt() == 0) null else List(parcel.readInt()) { Products.CREATOR.createFromParcel(parcel) },
    if (parcel.readInt() == 0) null else parcel.readInt() != 0
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (groupsList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // A present but empty list writes 1 then 0, which reads back as an empty list rather than
      // null.
      parcel.writeInt(groupsList.size)
      for (group in groupsList) {
        group.writeToParcel(parcel, flags)
      }
    }
    if (productsList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(productsList.size)
      for (products in productsList) {
        products.writeToParcel(parcel, flags)
      }
    }
    if (shopIsClosed == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (shopIsClosed) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CategoryResponseDTO> {
    override fun createFromParcel(parcel: Parcel): CategoryResponseDTO {
      return CategoryResponseDTO(parcel)
    }

    override fun newArray(size: Int): Array<CategoryResponseDTO?> {
      return arrayOfNulls(size)
    }
  }
}
