/*
 * Holds the two optional ProductsCart lists of a cart response and flattens them into a Parcel and
 * back. writeToParcel and Creator must agree on one layout, with the products list first and
 * combos second. For example, two products and no combos gives 1, 2, item, item, 0.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CartItemsResponse(
    @Json(name = "products_list")
    val productsCartList: List<ProductsCart>? = null,
    @Json(name = "combos")
    val combos: List<ProductsCart>? = null
) : Parcelable {

    // Each list: presence flag (0/1), then size and items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the property to non-null inside the else
        // branch.
        val productsCartList = productsCartList
        if (productsCartList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productsCartList.size)
            for (cart in productsCartList) {
                // Each item writes its fields inline with no class name or null marker, which is
                // why the reader calls ProductsCart.CREATOR directly instead of a generic
                // readParcelable.
                cart.writeToParcel(parcel, flags)
            }
        }
        val combos = combos
        if (combos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(combos.size)
            for (cart in combos) {
                cart.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CartItemsResponse> {
        override fun createFromParcel(parcel: Parcel): CartItemsResponse {
            // A flag of 0 restores null, while a flag of 1 with size 0 restores an empty list, so
            // null and empty stay distinct after the round trip.
            val productsCartList: ArrayList<ProductsCart>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel serves as the initial capacity, and the loop then
                // reads exactly that many items.
                val list = ArrayList<ProductsCart>(size)
                for (i in 0 until size) {
                    list.add(ProductsCart.CREATOR.createFromParcel(parcel))
                }
                list
            }
            var combos: ArrayList<ProductsCart>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                combos = ArrayList(size)
                for (i in 0 until size) {
                    combos.add(ProductsCart.CREATOR.createFromParcel(parcel))
                }
            }
            return CartItemsResponse(productsCartList, combos)
        }

        override fun newArray(size: Int): Array<CartItemsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemsResponse> = Creator()
    }
}
