/*
 * Catalog category that can be written to and rebuilt from an Android Parcel, with each field in a
 * fixed order.
 */
package com.rennonor.data.model.entity.delivery.catalog

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Category(
    val id: String,
    val parentId: String? = null,
    val shortName: String? = null,
    val fullName: String,
    val description: String? = null,
    val images: String? = null,
    val sortOrder: Int? = null,
    val color: String? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. The !! on id and fullName throws a
     * NullPointerException if the Parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            writeString(id)
            writeString(parentId)
            writeString(shortName)
            writeString(fullName)
            writeString(description)
            writeString(images)
            // A flag comes before the value so that null can be told apart from a real number. For
            // example, sortOrder 5 writes 1 then 5, a sortOrder of 0 writes 1 then 0 and comes
            // back as 0, and null writes a lone 0.
            sortOrder?.let { parcel.writeInt(1); parcel.writeInt(it) }
                ?: parcel.writeInt(0)
            // Must come after sortOrder, or the Parcel constructor would read the flag Ints as
            // this string.
            writeString(color)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(parcel)

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
