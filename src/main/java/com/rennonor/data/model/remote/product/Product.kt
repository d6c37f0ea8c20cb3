/*
 * Describes a product as the server sends it in JSON and copies it through an Android Parcel by
 * hand. Moshi builds the object from JSON, using the field names in the annotations. writeToParcel
 * flattens the fields in a fixed order. Creator.createFromParcel reads them back in that same
 * order, so the two methods must always change together. Nested UnitType, ProductType, Pricelist
 * and WeightSettings values write and read their own parts.
 */
package com.rennonor.data.model.remote.product

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.rennonor.data.model.remote.category.Pricelist
import com.rennonor.data.model.remote.combo.WeightSettings
import com.rennonor.data.model.remote.request.ProductType
import com.rennonor.data.model.remote.request.UnitType

/**
 * Only id has no default, so JSON that lacks "id" cannot be turned into a Product by the generated
 * adapter, while every other missing key becomes null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Product(
    @Json(name = "id") val id: String,
    @Json(name = "item_code") val itemCode: String? = null,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "is_available") val isAvailable: Boolean? = null,
    @Json(name = "need_to_replace") val needToReplace: Boolean? = null,
    @Json(name = "is_deleted") val isDeleted: Boolean? = null,
    @Json(name = "unit") val unit: UnitType? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "full_description") val fullDescription: String? = null,
    @Json(name = "main_image") val mainImage: String? = null,
    @Json(name = "max_count") val maxCount: Int? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "pricelist") val pricelist: Pricelist? = null,
    @Json(name = "sale_percent") val salePercent: Int? = null,
    @Json(name = "type") val type: ProductType? = null,
    @Json(name = "weight_settings") val weightSettings: WeightSettings? = null,
    @Json(name = "end_summ") val endSumm: Double? = null,
    @Json(name = "characteristics") val characteristics: Map<String, String>? = null,
    @Json(name = "energy_values") val energyValues: Map<String, String>? = null,
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable field is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is not nullable, so it is written with no presence flag, and the reader unwraps it
        // with !!.
        dest.writeString(id)
        // Strings need no presence flag because Parcel.writeString already stores null and
        // readString returns it.
        dest.writeString(itemCode)
        dest.writeString(displayName)
        // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        // For example, false is written as 1, 0 and null as a single 0.
        if (isAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAvailable) 1 else 0)
        }
        if (needToReplace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (needToReplace) 1 else 0)
        }
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDeleted) 1 else 0)
        }
        // The nested writer appends its own fields right after the flag, and the Creator must hand
        // the same parcel position to the matching creator.
        if (unit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unit.writeToParcel(dest, flags)
        }
        dest.writeString(fullName)
        dest.writeString(fullDescription)
        dest.writeString(mainImage)
        if (maxCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxCount)
        }
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        if (pricelist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricelist.writeToParcel(dest, flags)
        }
        if (salePercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(salePercent)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        if (weightSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            weightSettings.writeToParcel(dest, flags)
        }
        if (endSumm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(endSumm)
        }
        // A map is written as the flag, the entry count, then key and value pairs in iteration
        // order. For example, {"kcal"→"250"} becomes 1, 1, "kcal", "250".
        if (characteristics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(characteristics.size)
            for (entry in characteristics.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }
        if (energyValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(energyValues.size)
            for (entry in energyValues.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }
    }

    class Creator : Parcelable.Creator<Product> {
        /**
         * Each read must match the write at the same position. If one field is added, dropped or
         * moved on only one side, every later field is read from the wrong bytes.
         */
        override fun createFromParcel(source: Parcel): Product {
            val id = source.readString()!!
            val itemCode = source.readString()
            val displayName = source.readString()
            // The value int is read only when the flag is non-zero, which matches the single int
            // written for null.
            val isAvailable = if (source.readInt() == 0) null else source.readInt() != 0
            val needToReplace = if (source.readInt() == 0) null else source.readInt() != 0
            val isDeleted = if (source.readInt() == 0) null else source.readInt() != 0
            // Enum-like and nested types are rebuilt by their own creators, which consume exactly
            // the ints or strings their writeToParcel produced.
            val unit = if (source.readInt() == 0) null else parcelableCreator<UnitType>().createFromParcel(source)
            val fullName = source.readString()
            val fullDescription = source.readString()
            val mainImage = source.readString()
            val maxCount = if (source.readInt() == 0) null else source.readInt()
            val count = if (source.readInt() == 0) null else source.readInt()
            val pricelist = if (source.readInt() == 0) null else Pricelist.CREATOR.createFromParcel(source)
            val salePercent = if (source.readInt() == 0) null else source.readInt()
            val type = if (source.readInt() == 0) null else parcelableCreator<ProductType>().createFromParcel(source)
            val weightSettings = if (source.readInt() == 0) null else WeightSettings.CREATOR.createFromParcel(source)
            val endSumm = if (source.readInt() == 0) null else source.readDouble()
            // The entries go into a LinkedHashMap, which keeps the order in which they were
            // written. The map is filled with nullable types because readString is nullable, then
            // cast to the non-null type, which is unchecked.
            val characteristics = if (source.readInt() == 0) null else run {
                val size = source.readInt()
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    // The key is evaluated before the value, which follows the key-then-value
                    // write order.
                    map[source.readString()] = source.readString()
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }
            val energyValues = if (source.readInt() == 0) null else run {
                val size = source.readInt()
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    map[source.readString()] = source.readString()
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }
            return Product(id, itemCode, displayName, isAvailable, needToReplace, isDeleted, unit, fullName, fullDescription, mainImage, maxCount, count, pricelist, salePercent, type, weightSettings, endSumm, characteristics, energyValues)
        }

        /**
         * Android uses this to size arrays of Product when it reads a Parcelable array.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
