/*
 * Represents a catalog goods item that Android can pass between components as a Parcel. The Parcel
 * constructor reads fields back in exactly the order writeToParcel writes them, so any added,
 * removed or reordered field must change in both places. Nullable numbers and maps are preceded by
 * an int flag: 1 for present, 0 for null.
 */
package com.rennonor.data.model.entity.delivery.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Goods(
    val id: String,
    val categoryIds: List<String>,
    val unit: String,
    val type: String,
    val displayName: String? = null,
    val fullName: String,
    val mainImage: String? = null,
    val fullDescription: String? = null,
    val sortOrder: Int? = null,
    val quantum: Float? = 1F,
    val composition: String? = null,
    val characteristics: Map<String, String>? = null,
    val energyValues: Map<String, String>? = null,
    val itemCode: String? = null
) : Parcelable {

    /**
     * Required strings are non-null asserted, so a parcel holding null for id, unit, type or
     * fullName throws here rather than building a Goods.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        // Nullable maps: presence flag, then size, then key/value pairs
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag, so a two-entry map arrives as 1, 2, key, value,
            // key, value, and LinkedHashMap keeps that entry order.
            val size = parcel.readInt()
            LinkedHashMap<String, String>(size).apply {
                repeat(size) { put(parcel.readString()!!, parcel.readString()!!) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            LinkedHashMap<String, String>(size).apply {
                repeat(size) { put(parcel.readString()!!, parcel.readString()!!) }
            }
        },
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Written as a string list so createStringArrayList can rebuild it when reading.
        parcel.writeStringList(categoryIds)
        parcel.writeString(unit)
        parcel.writeString(type)
        parcel.writeString(displayName)
        parcel.writeString(fullName)
        parcel.writeString(mainImage)
        parcel.writeString(fullDescription)
        // A sortOrder of 3 writes 1 then 3, while null writes only 0, matching the flag check in
        // the constructor.
        sortOrder?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A null quantum reads back as null, not the 1F default, because the constructor passes
        // the read value explicitly.
        quantum?.let { it ->
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(composition)
        characteristics?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)

        energyValues?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(itemCode)
    }

    companion object CREATOR : Parcelable.Creator<Goods> {
        override fun createFromParcel(parcel: Parcel): Goods = Goods(parcel)

        override fun newArray(size: Int): Array<Goods?> = arrayOfNulls(size)
    }
}
