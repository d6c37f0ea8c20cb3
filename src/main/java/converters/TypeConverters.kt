/*
 * Supplies Room with paired converters that store dates as epoch milliseconds and store lists and
 * string maps as Gson JSON text, then restore them on read.
 */
package converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import org.joda.time.DateTime
import java.util.Date

class TypeConverters {

    /**
     * Null dates stay null in both directions, so nullable columns round-trip.
     */
    @TypeConverter
    fun dateToMillis(date: Date?): Long? = date?.time

    @TypeConverter
    fun instantToMillis(date: DateTime?): Long? = date?.millis

    @TypeConverter
    fun productsToJson(list: List<ProductDTO>): String = Gson().toJson(list)

    @TypeConverter
    fun stringListToJson(list: List<String>?): String = Gson().toJson(list) ?: ""

    @TypeConverter
    fun mapToJson(map: Map<String, String>?): String? = map?.let { Gson().toJson(it) }

    @TypeConverter
    fun jsonToMap(value: String?): Map<String, String>? {
        // The anonymous TypeToken subclass keeps the generic arguments that Map's class object
        // alone would lose.
        val type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun millisToDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun millisToInstant(value: Long?): DateTime? = value?.let { DateTime(it) }

    @TypeConverter
    fun jsonToProducts(data: String?): List<ProductDTO> {
        // A null column reads back as an empty list rather than null, which matches the non-null
        // parameter of productsToJson.
        return if (data == null) {
            emptyList()
        } else {
            val listType = object : TypeToken<List<ProductDTO>>() {}.type
            Gson().fromJson(data, listType)
        }
    }

    @TypeConverter
    fun jsonToStringList(data: String?): List<String> {
        return if (data == null) {
            emptyList()
        } else {
            val listType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(data, listType)
        }
    }
}
