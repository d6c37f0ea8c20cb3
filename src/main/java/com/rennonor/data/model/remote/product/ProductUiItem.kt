/*
 * Formats money amounts for display and models a product as the UI shows it, with hand-written
 * Parcel support. The top-level Double.formatPrice runs one shared DecimalFormat. The companion
 * formatPrice multiplies a unit price by a quantity or weight quantum before handing it to that
 * formatter. The computed price properties pick the regular or sale price from pricelist and route
 * it through the companion. writeToParcel and CREATOR share one field order, with each nullable
 * field behind an int flag of 0 for null and 1 for present, so changing one side means changing
 * the other.
 */
package com.rennonor.data.model.remote.product

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.io.Serializable
import com.rennonor.data.model.remote.request.UnitType
import com.rennonor.data.model.remote.request.ProductType
import com.rennonor.data.model.remote.request.GoodsType
import com.rennonor.data.model.remote.combo.WeightSettings
import com.rennonor.data.model.remote.category.Pricelist
import androidx.annotation.Keep
import android.os.Parcelable
import android.os.Parcel
import kotlinx.parcelize.parcelableCreator

/**
 * Both branches format the same way; with groupSeparator false the grouping spaces are stripped
 * afterwards, so 1234.5 gives "1 234.50" with grouping and "1234.50" without.
 */
fun Double.formatPrice(groupSeparator: Boolean = true): String {
  return when {
    groupSeparator -> decimalFormat.format(this)
    else -> decimalFormat.format(this).replace(groupingSeparator.toString(), "")
  }
}

/**
 * The grouping and decimal separators are set here rather than taken from the default locale, so
 * the formatter below groups with a space and puts a dot before the cents.
 */
private val symbols: DecimalFormatSymbols = DecimalFormatSymbols().apply {
  groupingSeparator = ' '
  decimalSeparator = '.'
}
/**
 * The pattern groups whole digits in threes and allows at most two fraction digits.
 */
private val decimalFormat: DecimalFormat = DecimalFormat("###,###.##",symbols).apply {
  // Extra digits are rounded to the nearest cent: 9.994 gives "9.99". Whole numbers still show two
  // places, so 5.0 gives "5.00".
  roundingMode = RoundingMode.HALF_UP
  minimumFractionDigits = 2
}
/**
 * Read back from the formatter so that formatPrice strips the same separator the formatter puts
 * in.
 */
private val groupingSeparator: Char = decimalFormat.decimalFormatSymbols.groupingSeparator


/**
 * All price properties are getters, so they are recomputed from pricelist, type, weightSettings,
 * addedCount and endSumm on every read, and changing the mutable addedCount changes the totals at
 * once. Most getters treat only ProductType.WEIGHT as weighted and price everything else per
 * piece. saleCondition does the reverse and treats every type but PIECE, null included, as
 * weighted.
 */
@Keep
data class ProductUiItem(
    val name: String = "",
    var imageLink: String? = null,
    val characteristics: Map<String, String>? = null,
    val energyValues: Map<String, String>? = null,
    val compound: String? = null,
    val description: String? = "Описание отсутствует.",
    val pricelist: Pricelist? = null,
    var addedCount: Int = 0,
    val availableCount: Int = 0,
    val salePercent: Int? = null,
    val type: ProductType? = null,
    val unit: UnitType? = null,
    val weightSettings: WeightSettings? = null,
    val priceFor: String = "",
    val images: List<String>? = null,
    val dates: String? = null,
    val productCode: String? = null,
    val id: String = "-1",
    val goodsType: GoodsType = GoodsType.PRODUCT,
    val endSumm: Double? = null,
    val isDeleted: Boolean? = null,
    val needToReplace: Boolean? = null,
    val isAvailable: Boolean? = null,
) : Parcelable, Serializable {

    /**
     * Price of one display step at the regular price, ignoring addedCount: a weighted item with
     * price 120.0 and quantum 3 shows "360.00", a piece item shows its plain price, and a missing
     * pricelist gives "0.00".
     */
    val price: String
        get() {
            val price = pricelist?.price ?: 0.0
            return when (type) {
                ProductType.WEIGHT -> formatPrice(quantity = 0, price = price, weightSettings = weightSettings)
                else -> formatPrice(quantity = 0, price = price)
            }
        }

    /**
     * Same as price but with the sale price when there is one: withSale 80.0 and price 100.0 give
     * "80.00", while withSale 0.0 or null falls back to "100.00".
     */
    val salePrice: String
        get() {
            // A zero sale price counts as no sale
            val price = if (pricelist?.withSale != null && pricelist.withSale != 0.0) pricelist.withSale else pricelist?.price
            return when (type) {
                ProductType.WEIGHT -> formatPrice(quantity = 0, price = price ?: 0.0, weightSettings = weightSettings)
                else -> formatPrice(quantity = 0, price = price ?: 0.0)
            }
        }

    /**
     * Regular price times addedCount, so price 10.0 with addedCount 3 gives "30.00". With
     * addedCount 0 the companion formatter does not give zero: a piece item shows its unit price
     * and a weighted item shows one quantum's price.
     */
    val totalPrice: String
        get() {
            val price = pricelist?.price ?: 0.0
            return when (type) {
                ProductType.WEIGHT -> {
                    formatPrice(
                        price = price,
                        quantity = addedCount,
                        weightSettings = weightSettings,
                    )
                }
                else -> {
                    formatPrice(
                        price = price,
                        quantity = addedCount,
                    )
                }
            }
        }

    /**
     * Null whenever endSumm is null; otherwise it is endSumm with grouping, so 1500.0 gives "1
     * 500.00".
     */
    val totalSumm: String?
        get() = endSumm?.formatPrice()

    /**
     * endSumm, when present, wins over the computed amount whatever addedCount is: endSumm 99.5
     * gives "99.50". Otherwise it is the sale-or-regular price times addedCount, with the same
     * zero-count behaviour as totalPrice.
     */
    val totalSalePrice: String?
        get() {
            val price = if (pricelist?.withSale != null && pricelist.withSale != 0.0) pricelist.withSale else pricelist?.price
            return when (type) {
                ProductType.WEIGHT -> {
                    endSumm?.formatPrice()
                        ?: formatPrice(
                            price = price ?: 0.0,
                            quantity = addedCount,
                            weightSettings = weightSettings,
                        )
                }
                else -> {
                    endSumm?.formatPrice()
                        ?: formatPrice(
                            price = price ?: 0.0,
                            quantity = addedCount,
                        )
                }
            }
        }

    /**
     * Always the computed sale-or-regular price times addedCount, ignoring endSumm: a sale price
     * of 25.0 with addedCount 4 gives "100.00".
     */
    val totalSalePriceWithoutEndSumm: String
        get() {
            val price = if (pricelist?.withSale != null && pricelist.withSale != 0.0) pricelist.withSale else pricelist?.price
            return when (type) {
                ProductType.WEIGHT -> {
                    formatPrice(
                        price = price ?: 0.0,
                        quantity = addedCount,
                        weightSettings = weightSettings,
                    )
                }
                else -> {
                    formatPrice(
                        price = price ?: 0.0,
                        quantity = addedCount,
                    )
                }
            }
        }

    /**
     * The test is strictly greater, so addedCount equal to availableCount does not count as
     * exceeded.
     */
    val isAddToCardExceeded: Boolean
        get() = addedCount > availableCount

    /**
     * When weightSettings is null a weighted item steps by 1. The piece check uses equality, so a
     * count already above availableCount gives false here; isAddToCardExceeded reports that case.
     */
    val isNotAvailableAddToCart: Boolean
        get() {
            return when (type) {
                // A weighted item is blocked once one more quantum would pass the stock.
                // With availableCount 10 and quantum 3, addedCount 8 blocks (8 + 3 = 11) and
                // addedCount 7 does not. Piece items block only when addedCount equals
                // availableCount exactly.
                ProductType.WEIGHT -> addedCount + (weightSettings?.quantum ?: 1) > availableCount
                else -> addedCount == availableCount
            }
        }

    /**
     * Builds the "за … / price" label at the sale-or-regular price. PIECE shows the unit and then
     * the price of one piece. Every other type shows quantum, unit and the price of one quantum:
     * quantum 100, a unit value of "g" and price 0.5 give "за 100 g / 50.00". A null unit drops
     * the unit and its leading space, and a null weightSettings shows quantum 0 with the plain
     * price.
     */
    val saleCondition: String
        get() {
            val price = if (pricelist?.withSale != null && pricelist.withSale != 0.0) pricelist.withSale else pricelist?.price
            return when (type) {
                ProductType.PIECE -> {
                    "за${unit?.value?.let { " $it" } ?: ""} / ${formatPrice(price = price ?: 0.0, quantity = 1)}"
                }

                else -> {
                    "за ${weightSettings?.quantum ?: 0}${unit?.value?.let { " $it" } ?: ""} / ${
                        formatPrice(
                            quantity = 0,
                            price = price ?: 0.0,
                            weightSettings = weightSettings
                        )
                    }"
                }
            }
        }

    val timeCondition: String
        get() = ""

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in declaration order. A nullable field is preceded by 1 when present and 0
     * when null, and its value follows only when present. createFromParcel reads the same
     * sequence, so adding, removing or reordering a write here without the matching read shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageLink)
        // A map is written as flag, size, then each key and its value in turn: {"a": "b"} becomes
        // 1, 1, "a", "b".
        if (characteristics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(characteristics.size)
            for (wrappedElement in characteristics) {
                parcel.writeString(wrappedElement.key)
                parcel.writeString(wrappedElement.value)
            }
        }
        if (energyValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(energyValues.size)
            for (wrappedElement in energyValues) {
                parcel.writeString(wrappedElement.key)
                parcel.writeString(wrappedElement.value)
            }
        }
        parcel.writeString(compound)
        parcel.writeString(description)
        // Nested types write their own fields after the flag, and the reader hands the parcel to
        // their creators at the same point.
        if (pricelist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricelist.writeToParcel(parcel, flags)
        }
        parcel.writeInt(addedCount)
        parcel.writeInt(availableCount)
        if (salePercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(salePercent)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        if (unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unit.writeToParcel(parcel, flags)
        }
        if (weightSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weightSettings.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceFor)
        // No flag here: writeStringList writes -1 for a null list, which createStringArrayList
        // reads back as null.
        parcel.writeStringList(images)
        parcel.writeString(dates)
        parcel.writeString(productCode)
        parcel.writeString(id)
        // goodsType is non-null, so it is written with no presence flag.
        goodsType.writeToParcel(parcel, flags)
        if (endSumm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(endSumm)
        }
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each Boolean takes two ints: null is 0, false is 1 then 0, and true is 1 then 1.
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        if (needToReplace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needToReplace) 1 else 0)
        }
        if (isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUiItem> = object : Parcelable.Creator<ProductUiItem> {
            // Reads in exactly the order writeToParcel writes. name, priceFor, id and the map
            // entries are unwrapped with !!, so a parcel holding a null string in those places
            // throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): ProductUiItem {
                val name = parcel.readString()
                val imageLink = parcel.readString()
                val characteristics: MutableMap<String, String>?
                if (parcel.readInt() == 0) {
                    characteristics = null
                } else {
                    val characteristicsLength = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    characteristics = LinkedHashMap(characteristicsLength)
                    repeat(characteristicsLength) {
                        characteristics[parcel.readString()!!] = parcel.readString()!!
                    }
                }
                val energyValues: MutableMap<String, String>?
                if (parcel.readInt() == 0) {
                    energyValues = null
                } else {
                    val energyValuesLength = parcel.readInt()
                    energyValues = LinkedHashMap(energyValuesLength)
                    repeat(energyValuesLength) {
                        energyValues[parcel.readString()!!] = parcel.readString()!!
                    }
                }
                val compound = parcel.readString()
                val description = parcel.readString()
                val pricelist: Pricelist?
                if (parcel.readInt() == 0) {
                    pricelist = null
                } else {
                    pricelist = Pricelist.CREATOR.createFromParcel(parcel)
                }
                val addedCount = parcel.readInt()
                val availableCount = parcel.readInt()
                val salePercent: Int?
                if (parcel.readInt() == 0) {
                    salePercent = null
                } else {
                    salePercent = parcel.readInt()
                }
                val type: ProductType?
                if (parcel.readInt() == 0) {
                    type = null
                } else {
                    // parcelableCreator resolves the Parcelable creator of the given type, which
                    // then reads that type's own fields.
                    type = parcelableCreator<ProductType>().createFromParcel(parcel)
                }
                val unit: UnitType?
                if (parcel.readInt() == 0) {
                    unit = null
                } else {
                    unit = parcelableCreator<UnitType>().createFromParcel(parcel)
                }
                val weightSettings: WeightSettings?
                if (parcel.readInt() == 0) {
                    weightSettings = null
                } else {
                    weightSettings = WeightSettings.CREATOR.createFromParcel(parcel)
                }
                val priceFor = parcel.readString()
                val images = parcel.createStringArrayList()
                val dates = parcel.readString()
                val productCode = parcel.readString()
                val id = parcel.readString()!!
                // Read without a flag, matching the unconditional write of goodsType.
                val goodsType = parcelableCreator<GoodsType>().createFromParcel(parcel)
                val endSumm: Double?
                if (parcel.readInt() == 0) {
                    endSumm = null
                } else {
                    endSumm = parcel.readDouble()
                }
                val isDeleted: Boolean?
                if (parcel.readInt() == 0) {
                    isDeleted = null
                } else {
                    // Any nonzero int reads as true, matching the 1 or 0 written for a present
                    // Boolean.
                    isDeleted = parcel.readInt() != 0
                }
                val needToReplace: Boolean?
                if (parcel.readInt() == 0) {
                    needToReplace = null
                } else {
                    needToReplace = parcel.readInt() != 0
                }
                val isAvailable: Boolean?
                if (parcel.readInt() == 0) {
                    isAvailable = null
                } else {
                    isAvailable = parcel.readInt() != 0
                }
                return ProductUiItem(
                    name = name!!,
                    imageLink = imageLink,
                    characteristics = characteristics,
                    energyValues = energyValues,
                    compound = compound,
                    description = description,
                    pricelist = pricelist,
                    addedCount = addedCount,
                    availableCount = availableCount,
                    salePercent = salePercent,
                    type = type,
                    unit = unit,
                    weightSettings = weightSettings,
                    priceFor = priceFor!!,
                    images = images,
                    dates = dates,
                    productCode = productCode,
                    id = id,
                    goodsType = goodsType,
                    endSumm = endSumm,
                    isDeleted = isDeleted,
                    needToReplace = needToReplace,
                    isAvailable = isAvailable,
                )
            }

            // Parcelable.Creator needs this to build typed arrays, and every slot starts as null.
            override fun newArray(size: Int): Array<ProductUiItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Multiplies the price by the quantity; for weighted goods a zero quantity
         * stands for one quantum, otherwise a zero quantity leaves the price as is.
         */
        fun formatPrice(quantity: Int, price: Double, weightSettings: WeightSettings? = null): String {
            var quantity = quantity
            var price = price

            // For weighted goods a non-zero quantity multiplies the price directly rather than
            // through the quantum: price 120.0 with quantum 3 gives 360.0 for quantity 0 but 240.0
            // for quantity 2.
            if (weightSettings != null) {
                if (quantity == 0) {
                    quantity = weightSettings.quantum
                }
                price *= quantity
            } else if (quantity != 0) {
                price *= quantity
            }

            // The shared formatter rounds half up to two places, so 0.333 times 3 formats as
            // "1.00".
            return price.formatPrice()
        }
    }
}
