/*
 * Moshi parses a group's product listing into this class through a generated adapter. products is
 * derived from list at construction; @IgnoredOnParcel keeps it out of the parcel, and reading the
 * parcel back rebuilds it from list.
 */
package com.rennonor.data.model.remote.product

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class ProductsFromGroupResponseDTO(
  @Json(name = "filters")
  val filters: Filters? = null,
  @Json(name = "group_name")
  val groupName: String? = null,
  @Json(name = "list")
  val list: List<Product>? = null,
  @Json(name = "shop_is_closed")
  val shopIsClosed: Boolean? = null
) : Parcelable {

  @IgnoredOnParcel
  val products: List<ProductUiItem> = list?.toUiItemList() ?: emptyList()
}
