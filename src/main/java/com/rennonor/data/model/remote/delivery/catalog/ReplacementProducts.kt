/*
 * Holds an optional list of replacement products from the products_list key, defaulting to null
 * when the key is absent, and parcels it with a presence flag so that null and an empty list come
 * back as distinct values.
 */
package com.rennonor.data.model.remote.delivery.catalog

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.rennonor.data.model.remote.product.Product

@Keep
@JsonClass(generateAdapter = true)
data class ReplacementProducts(
    @Json(name = "products_list")
    val products: List<Product>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = products

        // Null writes only a 0 flag; a list of two products writes 1, then 2, then both products'
        // data.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)

            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ReplacementProducts> {

        override fun createFromParcel(parcel: Parcel) =
            ReplacementProducts(
                products = parcel
                    .takeIf { it.readInt() != 0 }
                    ?.let { p -> List(p.readInt()) { Product.CREATOR.createFromParcel(p) } }
            )

        override fun newArray(size: Int): Array<ReplacementProducts?> = arrayOfNulls(size)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ReplacementProducts> = Creator()
    }
}
