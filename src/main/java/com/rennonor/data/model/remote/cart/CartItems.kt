/*
 * Holds the combos and products of a cart as read by Moshi and merges them into one list of
 * ProductUiItem for display, with products first and then combos. Null lists and null entries are
 * dropped before conversion, so cartItems is empty rather than null. In the parcel, each list is
 * written as a presence marker, then a size, then each element behind its own marker. The private
 * constructor reads that layout back in the same order.
 */
package com.rennonor.data.model.remote.cart

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.rennonor.data.model.remote.combo.Combo
import com.rennonor.data.model.remote.combo.toProductUiItemList
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.toUiItemList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CartItems(
    @Json(name = "combos")
    val comboList: List<Combo?>? = null,
    @Json(name = "products")
    val productsList: List<Product?>? = null,
    @Json(name = "cart_is_available")
    val cartIsAvailable: Boolean? = null
) : Parcelable {

    /**
     * These derived lists are computed whenever the object is built, so they are rebuilt from the
     * raw lists after unparcelling rather than stored in the parcel. Because they are declared in
     * the class body, equals, hashCode, copy and toString ignore them.
     */
    private val products: List<ProductUiItem> = productsList?.filterNotNull()?.toUiItemList() ?: emptyList()

    private val combos: List<ProductUiItem> = comboList?.filterNotNull()?.toProductUiItemList() ?: emptyList()

    /**
     * The concatenation fixes the order: for example, productsList [p1, null, p2] and comboList
     * [c1] give the items built from p1 and p2, followed by those from c1.
     */
    val cartItems: List<ProductUiItem> = products + combos

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartItems> {
            override fun createFromParcel(parcel: Parcel): CartItems {
                return CartItems(parcel)
            }

            override fun newArray(size: Int): Array<CartItems?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        comboList = parcel.readInt()
            .takeIf { it != 0 }
            ?.let {
                // The outer marker says whether the list exists at all. The size then bounds the
                // loop. Each element has its own marker, so null entries come back in their
                // original positions.
                val size = parcel.readInt()
                ArrayList<Combo?>(size)
                    .apply {
                        repeat(size) {
                            add(
                                parcel
                                    .readInt()
                                    .takeIf { it != 0 }
                                    ?.let { parcelableCreator<Combo>().createFromParcel(parcel) }
                            )
                        }
                    }
            },
        productsList = parcel.readInt()
            .takeIf { it != 0 }
            ?.let {
                val size = parcel.readInt()
                ArrayList<Product?>(size)
                    .apply {
                        repeat(size) {
                            add(
                                parcel
                                    .readInt()
                                    .takeIf { it != 0 }
                                    ?.let { Product.CREATOR.createFromParcel(parcel) }
                            )
                        }
                    }
            },
        cartIsAvailable = parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcel.readInt() != 0 }
    )

    /**
     * Writes comboList first, then productsList, then cartIsAvailable. The constructor reads in
     * this order, so changing the order on one side only would misalign every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (comboList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written even when the list is empty, so an empty list comes back as an
            // empty list rather than as null.
            dest.writeInt(comboList.size)
            comboList.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }

        if (productsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productsList.size)
            productsList.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }

        // cartIsAvailable uses the same pattern as the other nullable Booleans: a 0 for null, or a
        // 1 followed by 1 or 0 for the value.
        if (cartIsAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cartIsAvailable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
