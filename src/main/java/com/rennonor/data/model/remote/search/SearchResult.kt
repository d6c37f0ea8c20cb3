/*
 * Holds a search response that Moshi parses from JSON: a shop-closed flag plus optional product,
 * group and filter data. It also converts that response to and from an Android Parcel by hand.
 * writeToParcel and createFromParcel must handle the same fields in the same order, or later
 * fields will be read from the wrong bytes.
 */
package com.rennonor.data.model.remote.search

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.rennonor.data.model.remote.product.Filters
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.v2.sync.categories.Category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "shop_is_closed")
    val shopIsClosed:Boolean,
    @Json(name = "products_list")
    val productsList: List<Product>? = null,
    @Json(name = "groups_list")
    val groupsList: List<Category>? = null,
    @Json(name = "filters")
    val filters: Filters? = null
) : Parcelable {
    /**
     * Android looks up this companion by the name CREATOR when it rebuilds a SearchResult from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            // Reads the flag as 0 or 1, then reads a presence int for each nullable field (0 means
            // null). A list then has its size and that many elements, so a two-product list reads
            // as 1, 2, product, product.
            return SearchResult(
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<Product>(size).apply { for (i in 0 until size) add(Product.CREATOR.createFromParcel(parcel)) } } },
                parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<Category>(size).apply { for (i in 0 until size) add(parcelableCreator<Category>().createFromParcel(parcel)) } } },
                parcel.readInt().let { if (it != 0) Filters.CREATOR.createFromParcel(parcel) else null }
            )
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(shopIsClosed)1 else 0)
        // Each nullable field gets a leading 0 or 1 so the reader knows whether a payload follows.
        if (productsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many elements to read. An empty list
            // writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(productsList.size)
            productsList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (groupsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupsList.size)
            groupsList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filters.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no content flags to report.
        return 0
    }
}
