/*
 * Holds the products and combos of an order, serialized by a Moshi-generated adapter using the
 * property names as keys, and parcels both lists as length-prefixed sequences.
 */
package com.rennonor.data.model.remote.delivery.order

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import com.rennonor.data.model.remote.combo.Combo
import com.rennonor.data.model.remote.product.Product

@Keep
@JsonClass(generateAdapter = true)
data class Cart(
    val products: List<Product>,
    val combos: List<Combo>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Products are written before combos, and createFromParcel reads in that same order;
        // swapping either side misaligns every later read.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(combos.size)
        combos.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<Cart> {

        override fun createFromParcel(parcel: Parcel) =
            Cart(
                products = List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
                combos = List(parcel.readInt()) { parcelableCreator<Combo>().createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = Creator()
    }
}
