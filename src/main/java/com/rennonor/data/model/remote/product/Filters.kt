/*
 * Builds and carries the filter choices for a goods catalog. buildFilters derives a sorted,
 * distinct brand list from goods characteristics, a single discount option and a min/max price
 * range from the price list. Brands and options are kept as single-entry maps keyed by their
 * title. writeToParcel and the private Parcel constructor must walk the fields in the same order.
 * toApplyingFilters flattens each map to its first value for an ApplyingFilters.
 */
package com.rennonor.data.model.remote.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.rennonor.data.model.entity.delivery.catalog.Goods
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.remote.request.ProductType

@JsonClass(generateAdapter = true)
@Keep
data class Filters(
    @Json(name = "brands") val brands: List<Map<String, String>>?,
    @Json(name = "prices") val prices: Prices,
    @Json(name = "options") val options: List<Map<String, String>>?,
    @Json(name = "sorting_by") val sortingBy: String? = null
) : Parcelable {
    companion object {
        const val BRAND = "Торговая марка"
        const val HAS_DISCOUNT_TITLE = "Только со скидкой"

        @JvmField
        val CREATOR: Parcelable.Creator<Filters> = object : Parcelable.Creator<Filters> {
            override fun createFromParcel(parcel: Parcel): Filters {
                return Filters(parcel)
            }

            override fun newArray(size: Int): Array<Filters?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Goods without characteristics, or without a BRAND entry, add nothing. The sorted set
         * both removes duplicates and orders the names, so brands "B", "A", "B" become [{BRAND:
         * "A"}, {BRAND: "B"}].
         */
        fun buildFilters(goodsList: List<Goods>, priceList: List<Pricelist>): Filters {
            val brandList = goodsList
                .mapNotNull { it.characteristics?.filter { it.key == BRAND }?.values }
                .flatten()
                .toSortedSet()
                .map { mapOf(BRAND to it) }

            // The options list always holds exactly this one entry, whose key and value are both
            // the discount title.
            val isFavoriteList = listOf(mapOf(HAS_DISCOUNT_TITLE to HAS_DISCOUNT_TITLE))

            // Price per quantum when set, otherwise the unit price (scaled by quantum for weighted goods)
            val priceLists = priceList.mapNotNull {
                // The first goods item with a matching id supplies the type and quantum. If none
                // matches, the type stays null and the unit price is used unscaled.
                val filterItemsProductType = goodsList.find { good ->
                    it.goodsId == good.id
                }

                val type = ProductType.values().find { el ->
                    el.value == filterItemsProductType?.type
                }

                // Example: priceForUnit 120.0 on a WEIGHT item with quantum 3.0 gives 360.0. A
                // null quantum multiplies by 1, and a zero unit price drops the entry.
                if (it.priceForQuantum != 0.0 && it.priceForQuantum != null) {
                    it.priceForQuantum
                } else {
                    when {
                        it.priceForUnit == 0.0 -> null
                        type == ProductType.WEIGHT -> it.priceForUnit.times(
                            filterItemsProductType?.quantum?.toInt() ?: 1
                        )
                        else -> it.priceForUnit
                    }
                }
            }

            // An empty price list yields Prices(null, null).
            val priceNullable = priceLists.priceRange()
            val price = Prices(priceNullable.first, priceNullable.second)

            return Filters(
                brands = brandList,
                prices = price,
                options = isFavoriteList,
                sortingBy = null
            )
        }

        /**
         * Finds the minimum and maximum in one pass. For [300.0, 150.0, 420.0] it returns (150.0,
         * 420.0); an empty list leaves both null.
         */
        private fun List<Double>.priceRange(): Pair<Double?, Double?> {
            var lowest: Double? = null
            var highest: Double? = null
            for (number in this) {
                when {
                    lowest == null -> lowest = number
                    number < lowest -> lowest = number
                }
                when {
                    highest == null -> highest = number
                    number > highest -> highest = number
                }
            }
            return Pair(lowest, highest)
        }
    }

    /**
     * Mirrors writeToParcel field by field. For each list it reads a presence flag (0 means null),
     * a list count, then each map's size and its key/value string pairs. It then reads the Prices
     * block and finally sortingBy. Any change to one side must be made to the other.
     */
    private constructor(parcel: Parcel) : this(
        brands = if (parcel.readInt() == 0) null else mutableListOf<Map<String, String>>()
            .apply {
                repeat(parcel.readInt()) {
                    val size = parcel.readInt()
                    // A LinkedHashMap keeps entries in the order they were written, so first() in
                    // toApplyingFilters sees the same entry after a round trip.
                    val tmpBrandHashMap = LinkedHashMap<String?, String?>(size)
                    repeat(size) {
                        tmpBrandHashMap[parcel.readString()] = parcel.readString()
                    }
                    @Suppress("UNCHECKED_CAST")
                    add(tmpBrandHashMap as Map<String, String>)
                }
            },
        prices = Prices.CREATOR.createFromParcel(parcel),
        options = if (parcel.readInt() == 0) null else mutableListOf<Map<String, String>>()
            .apply {
                repeat(parcel.readInt()) {
                    val size = parcel.readInt()
                    val tmpOptionHashMap = LinkedHashMap<String?, String?>(size)
                    repeat(size) {
                        tmpOptionHashMap[parcel.readString()] = parcel.readString()
                    }
                    @Suppress("UNCHECKED_CAST")
                    add(tmpOptionHashMap as Map<String, String>)
                }
            },
        sortingBy = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 0 flag stands for a null list and 1 for present, followed by the list size and, per map,
     * its size and key/value pairs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brands.size)
            for (brand in brands) {
                parcel.writeInt(brand.size)
                brand.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }
        // Prices writes its own fields inline, and the constructor reads them back at this same
        // position.
        prices.writeToParcel(parcel, flags)
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            options.forEach { map ->
                parcel.writeInt(map.size)
                map.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }
        parcel.writeString(sortingBy)
    }
}

/**
 * Returns null when the receiver is null. Otherwise each brand and option map contributes only its
 * first value, so an empty map would make first() throw. Missing prices default to Prices(null,
 * null).
 */
fun Filters?.toApplyingFilters(): ApplyingFilters? {
    val options = this?.options?.map { it.values.first() }
    val brands = this?.brands?.map { it.values.first() }
    val sortingBy = this?.sortingBy
    val prices = this?.prices ?: Prices(null, null)

    return ApplyingFilters(
        brands = brands,
        prices = prices,
        options = options,
        sorting_by = sortingBy
    ).takeIf { this != null }
}
