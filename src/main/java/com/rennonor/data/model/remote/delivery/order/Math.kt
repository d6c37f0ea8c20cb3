/*
 * Math carries an order's price breakdown: promo flag and name, promo percent and discount sum,
 * delivery price, bonus to use, and totals before and after sales. Moshi fills it from snake_case
 * JSON keys through its generated adapter. The same value can be passed between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order and encoding, because a parcel holds no field names.
 */
package com.rennonor.data.model.remote.delivery.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep tells code shrinkers to retain the class, whose members are reached by generated and
 * reflective code.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Math(
    @Json(name = "is_promo") val isPromo: Boolean? = null,
    @Json(name = "promo_name") val promoName: String? = null,
    @Json(name = "promo_percent") val promoPercent: Double? = null,
    @Json(name = "promo_sale_summ") val promoSaleSumm: Double? = null,
    @Json(name = "delivery_price") val deliveryPrice: Double? = null,
    @Json(name = "bonus_to_use") val bonusToUse: Double? = null,
    @Json(name = "total_summ") val totalSumm: Double? = null,
    @Json(name = "total_summ_with_sales") val totalSummWithSales: Double? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null Boolean becomes two ints: the flag 1, then 1 for true or 0 for false. For
            // example, false is written as 1, 0.
            parcel.writeInt(if (isPromo) 1 else 0)
        }
        // No presence flag is written here, because Parcel.writeString and readString already
        // encode null themselves.
        parcel.writeString(promoName)
        if (promoPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(promoPercent)
        }
        if (promoSaleSumm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(promoSaleSumm)
        }
        if (deliveryPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryPrice)
        }
        if (bonusToUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bonusToUse)
        }
        if (totalSumm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalSumm)
        }
        if (totalSummWithSales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalSummWithSales)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Math> {
        override fun createFromParcel(parcel: Parcel): Math {
            // Arguments are read positionally in write order; each null field uses one int and
            // each non-null Double uses an int plus a double, so a mismatch shifts every later
            // field.
            return Math(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Math?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Math> = Creator()
    }
}
