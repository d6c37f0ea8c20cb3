/*
 * Describes one category parsed from JSON by Moshi, with two mutable fields, imageResId and image,
 * that have no Json name, and copies all seven fields to and from an Android Parcel. The Parcel
 * constructor reads in exactly the order writeToParcel writes, so adding or moving a field means
 * changing both methods.
 */
package com.rennonor.data.model.remote.category

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Category(
  var imageResId: Int? = null,
  var image: String? = null,
  @Json(name = "id") val id: String,
  @Json(name = "name") val name: String = "",
  @Json(name = "picture") val imageUrl: List<String>? = null,
  @Json(name = "has_subgategory") val hasSubgategory: Boolean = false,
  @Json(name = "color") val color: String? = null,
): Parcelable {
  /**
   * The two non-null string reads throw if id or name came back as null. createStringArrayList
   * gives null when writeStringList was handed a null list.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.createStringArrayList(),
    parcel.readInt() != 0,
    parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Null image resource is written as a single 0, otherwise a 1 followed by the value.
    val resId = imageResId
    if (resId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(resId)
    }
    parcel.writeString(image)
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeStringList(imageUrl)
    parcel.writeInt(if (hasSubgategory) 1 else 0)
    parcel.writeString(color)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Category> {
    override fun createFromParcel(parcel: Parcel): Category {
      return Category(parcel)
    }

    override fun newArray(size: Int): Array<Category?> {
      return arrayOfNulls(size)
    }
  }
}
