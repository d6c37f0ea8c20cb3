/*
 * Describes one cart line read from JSON, with the line total kept as a String. It is packed into
 * a Parcel field by field in a fixed order that createFromParcel reads back.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductsCart(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "end_summ") val endSumm: String,
    @param:Json(name = "count") val count: Int? = null,
    @param:Json(name = "display_name") val name: String? = null,
    @param:Json(name = "main_image") val imageUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(endSumm)
        // Because count is nullable, a 0 flag marks null and a 1 flag comes before the value, so a
        // count of 3 writes 1 and then 3.
        if (count == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(count) }
        dest.writeString(name)
        dest.writeString(imageUrl)
    }
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<ProductsCart> {
        // id and endSumm are asserted non-null on read, so a parcel holding null in either place
        // throws.
        override fun createFromParcel(parcel: Parcel) = ProductsCart(parcel.readString()!!, parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<ProductsCart?> = arrayOfNulls(size)
    } }
}
