package com.rennonor.data.model.remote.v2.sync.price

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import json.JsonModel
import kotlinx.parcelize.Parcelize

@Keep
@JsonModel(generateAdapter = true)
@Parcelize
data class Price(
    @JsonField(name = "goods_id") val goodsId: String,
    @JsonField(name = "sale_percent") val salePercent: Int?,
    @JsonField(name = "price_for_unit") val priceForUnit: Double,
    @JsonField(name = "with_sale") val withSale: Double? = null,
    @JsonField(name = "price_for_quantum") val priceForQuantum: Double? = null,
    @JsonField(name = "sale_for_quantum") val saleForQuantum: Double? = null
) : Parcelable {

    /** Calculates the sale percentage based on `priceForUnit` and `withSale`. */
    val salePercentCalculated: Int?
        get() = withSale?.let {
            // A withSale of 0.0 gives null rather than 100. Example: priceForUnit 200 and withSale
            // 150 give (200 - 150) / 200 * 100 = 25. toInt truncates, so 33.3 becomes 33.
            if (it != 0.0) {
                ((priceForUnit - it) / priceForUnit * 100).toInt()
            } else {
                null
            }
        }
}
