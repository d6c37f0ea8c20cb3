/*
 * Holds one goods price from the sync JSON, read by a generated Moshi adapter and passed on as a
 * Parcelable, and derives a sale percent from the unit and discounted prices.
 */
package com.rennonor.data.model.remote.v2.sync.price

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Price(
    @Json(name = "goods_id") val goodsId: String,
    @Json(name = "sale_percent") val salePercent: Int?,
    @Json(name = "price_for_unit") val priceForUnit: Double,
    @Json(name = "with_sale") val withSale: Double? = null,
    @Json(name = "price_for_quantum") val priceForQuantum: Double? = null,
    @Json(name = "sale_for_quantum") val saleForQuantum: Double? = null
) : Parcelable {

    /** Calculates the sale percentage based on `priceForUnit` and `withSale`. */
    val salePercentCalculated: Int?
        get() = withSale?.let {
            // For example, a unit price of 200.0 with a sale price of 150.0 gives
            // (200-150)/200*100 = 25, and toInt drops any fraction.
            if (it != 0.0) {
                ((priceForUnit - it) / priceForUnit * 100).toInt()
            } else {
                // A zero withSale gives no percentage, and so does a missing withSale.
                null
            }
        }
}
