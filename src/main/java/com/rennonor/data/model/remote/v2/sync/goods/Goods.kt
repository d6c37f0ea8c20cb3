/*
 * Describes one catalog item as received from the goods sync endpoint, and carries it between
 * Android components. Moshi's generated adapter maps the snake_case JSON keys onto the
 * constructor. The hand-written Parcelable code writes the fields in one fixed order, and CREATOR
 * reads them back in exactly that order. Nullable numbers and maps are preceded by a 0/1 presence
 * flag. The toCatalogGoods extension copies every field into the catalog entity of the same simple
 * name.
 */
package com.rennonor.data.model.remote.v2.sync.goods

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class Goods(

    @Json(name = "id") val id: String,
    @Json(name = "category_ids") val categoryIds: List<String>,
    @Json(name = "item_code") val itemCode: String,
    @Json(name = "unit")  val unit: String,
    @Json(name = "type")  val type: String,
    @Json(name = "display_name")  val displayName: String? = null,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "main_image")  val mainImage: String,
    @Json(name = "full_description") val fullDescription: String? = null,
    @Json(name = "sort_order") val sortOrder: Int? = null,
    @Json(name = "composition") val composition: String? = null,
    @Json(name = "quantum") val quantum: Float? = 1f,
    @Json(name = "characteristics") val characteristics: Map<String, String>? = null,
    @Json(name = "energy_values") val energyValues: Map<String, String>? = null

) : Parcelable {

    /**
     * No file descriptors are written, so no special-content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; any reordering, addition or removal must be mirrored in
     * createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(categoryIds)
        parcel.writeString(itemCode)
        parcel.writeString(unit)
        parcel.writeString(type)
        parcel.writeString(displayName)
        parcel.writeString(fullName)
        parcel.writeString(mainImage)
        parcel.writeString(fullDescription)

        // A primitive Int cannot carry null, so a flag comes first: sortOrder = 5 writes 1 then 5,
        // and null writes only 0. Because the reader checks the flag, a real 0 is not mistaken for
        // a missing value.
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        }

        parcel.writeString(composition)

        // The same flag scheme applies to quantum. The JSON default of 1f only applies when the
        // key is absent, so an explicit JSON null still arrives here as null.
        if (quantum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(quantum)
        }

        // Each map is written as flag, entry count, then alternating key and value. For example,
        // {"fat": "3g"} writes 1, 1, "fat", "3g".
        if (characteristics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(characteristics.size)
            characteristics.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        if (energyValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(energyValues.size)
            energyValues.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<Goods> {
        /**
         * Reads mirror writeToParcel step by step. The non-null asserts throw if a required string
         * comes back null, which also happens when the parcel layout is out of step.
         */
        override fun createFromParcel(parcel: Parcel): Goods {
            return Goods(
                id = parcel.readString()!!,
                categoryIds = parcel.createStringArrayList()!!,
                itemCode = parcel.readString()!!,
                unit = parcel.readString()!!,
                type = parcel.readString()!!,
                displayName = parcel.readString(),
                fullName = parcel.readString()!!,
                mainImage = parcel.readString()!!,
                fullDescription = parcel.readString(),
                sortOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                composition = parcel.readString(),
                quantum = if (parcel.readInt() == 0) null else parcel.readFloat(),
                characteristics = if (parcel.readInt() == 0) null else {
                    // The size must be read right after the flag, before any entries. A
                    // LinkedHashMap keeps entries in the order they were written.
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).also { map ->
                        repeat(size) {
                            // Kotlin evaluates the index before the assigned value, so the first
                            // read is the key and the second is its value.
                            map[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                energyValues = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).also { map ->
                        repeat(size) {
                            map[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                }
            )
        }

        /**
         * Used by the framework when unparcelling arrays of Goods.
         */
        override fun newArray(size: Int): Array<Goods?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Builds the catalog entity field by field using named arguments, so a different parameter order
 * in that constructor does not matter.
 */
fun Goods.toCatalogGoods(): com.rennonor.data.model.entity.delivery.catalog.Goods =
    com.rennonor.data.model.entity.delivery.catalog.Goods(
        id = id,
        categoryIds = categoryIds,
        unit = unit,
        type = type,
        displayName = displayName,
        fullName = fullName,
        mainImage = mainImage,
        fullDescription = fullDescription,
        sortOrder = sortOrder,
        quantum= quantum,
        composition = composition,
        characteristics = characteristics,
        energyValues = energyValues,
        itemCode = itemCode
    )
