/*
 * Holds cart totals and promo data that Moshi's generated adapter parses from JSON, mapping
 * snake_case keys to nullable properties that stay null when a key is absent. It also implements
 * Parcelable by hand so it can travel in a Bundle or Intent. writeToParcel writes each field in
 * declaration order, and the Parcel constructor reads them back in that same order. Each nullable
 * number or boolean is preceded by a 1/0 presence flag so that null survives the round trip.
 */
package com.rennonor.data.model.remote.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Math(
    @Json(name = "is_promo")
    val isPromo: Boolean? = null,
    @Json(name = "promo_name")
    val promoName: String? = null,
    @Json(name = "promo_percent")
    val promoPercent: Double? = null,
    @Json(name = "promo_sale_summ")
    val promoSaleSumm: Double? = null,
    @Json(name = "bonus_to_use")
    val bonusToUse: Int? = null,
    @Json(name = "total_summ")
    val totalSumm: Double? = null,
    @Json(name = "total_summ_with_sales")
    val totalSummWithSales: Double? = null,
    @Json(name = "delivery_price")
    val deliveryPrice: Double? = null,
    @Json(name = "promo")
    val promo: Double? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. A flag of 0 yields null without
     * consuming a value; otherwise the next value is read. Reordering either side shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // isPromo is stored as ints: flag 1, then 1 for true or 0 for false. For example, false
        // writes 1,0 and null writes a lone 0.
        isPromo?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // promoName needs no flag because writeString encodes null itself.
        parcel.writeString(promoName)
        promoPercent?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        promoSaleSumm?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        bonusToUse?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        totalSumm?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        totalSummWithSales?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        deliveryPrice?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        promo?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Math> {
        override fun createFromParcel(parcel: Parcel): Math {
            return Math(parcel)
        }

        override fun newArray(size: Int): Array<Math?> {
            return arrayOfNulls(size)
        }
    }
}
