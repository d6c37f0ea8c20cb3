/*
 * Catalog combo entry holding identity, availability, names, counts, image, price, a nested
 * ComboPreview and a list of product strings. The Moshi-generated adapter fails when a non-null
 * property without a default is missing, while nullable ones default to null. In the parcel,
 * writeToParcel and CREATOR.createFromParcel must walk one identical field sequence.
 */
package com.rennonor.data.model.remote.v2.catalog.combos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ComboResponse(
        @Json(name = "id") val id: String,
        @Json(name = "is_available") var isAvailable: Boolean,
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "full_name") val fullName: String,
        @Json(name = "max_count") val maxCount: Double,
        @Json(name = "available_count") val availableCount: Double? = null,
        @Json(name = "main_image") val mainImage: String? = null,
        @Json(name = "price") val price: Double,
        @Json(name = "combo_preview") val comboPreview: ComboPreview,
        @Json(name = "products_list") val productsList: List<String>
)
    : Parcelable
{
    companion object CREATOR : Parcelable.Creator<ComboResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ComboResponse(
                    id = readString()!!,
                    isAvailable = readInt() != 0,
                    displayName = readString(),
                    fullName = readString()!!,
                    maxCount = readDouble(),
                    availableCount = if (readInt() != 0) readDouble() else null,
                    mainImage = readString(),
                    price = readDouble(),
                    comboPreview = ComboPreview.createFromParcel(parcel),
                    productsList = createStringArrayList()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ComboResponse?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeString(displayName)
        dest.writeString(fullName)
        dest.writeDouble(maxCount)
        // A nullable Double gets a presence marker written before it: 3.0 is written as 1 then
        // 3.0, and null as 0 alone. The reader reads a double only after a nonzero marker.
        if (availableCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(availableCount)
        }
        dest.writeString(mainImage)
        dest.writeDouble(price)
        // The preview is written inline into the same parcel. The reader calls
        // ComboPreview.createFromParcel at exactly this position, so its eight strings are
        // consumed before the product list.
        comboPreview.writeToParcel(dest, flags)
        dest.writeStringList(productsList)
    }
}
