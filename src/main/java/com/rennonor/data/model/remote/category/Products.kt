/*
 * Holds one decoded product group with its product list and more-items string, and carries it
 * between Android components as a Parcel. Moshi maps the JSON keys through a generated adapter.
 * writeToParcel and CREATOR must handle the same fields in the same order (group, list, then
 * moreItems), with an int flag before each nullable nested value.
 */
package com.rennonor.data.model.remote.category

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.toUiItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Products(
    @Json(name = "group")
    val group: ProductsGroup? = null,
    @Json(name = "list")
    val list: List<Product>? = null,
    @Json(name = "more_items")
    val moreItems: String? = null
) : Parcelable {
    // Preview: at most the first three products, mapped to UI items
    val products: List<ProductUiItem> = list?.map { it.toUiItem() }?.take(3) ?: emptyList()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Products> = object : Parcelable.Creator<Products> {
            override fun createFromParcel(parcel: Parcel): Products {
                // Building through the constructor recomputes the products preview, which is never
                // written to the parcel.
                return Products(
                    group = parcel.readInt().takeIf { it != 0 }?.let { ProductsGroup.CREATOR.createFromParcel(parcel) },
                    list = if (parcel.readInt() != 0) {
                        // The layout read here is flag 1, then the size, then that many Product
                        // records, for example 1, 2, P1, P2.
                        val size = parcel.readInt()
                        ArrayList<Product>(size).apply { repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) } }
                    } else null,
                    moreItems = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Products?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null group; 1 is followed by the group's own three strings.
        if (group == null) parcel.writeInt(0) else { parcel.writeInt(1); group.writeToParcel(parcel, flags) }
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (product in list) product.writeToParcel(parcel, flags)
        }
        parcel.writeString(moreItems)
    }
}
