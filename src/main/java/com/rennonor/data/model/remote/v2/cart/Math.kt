/*
 * Holds the cart's promo, delivery, bonus and total figures as Moshi parses them from snake_case
 * JSON, and lets them travel in an Android Parcel. writeToParcel and CREATOR must handle the same
 * fields in the same order, because a Parcel carries no field names.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Math(
    @param:Json(name = "is_promo") val isPromo: Boolean,
    @param:Json(name = "promo_name") val promoName: String? = null,
    @param:Json(name = "promo_percent") val promoPercent: Double? = null,
    @param:Json(name = "promo_sale_summ") val promoSaleSumm: Double? = null,
    @param:Json(name = "delivery_price") val deliveryPrice: Double,
    @param:Json(name = "bonus_to_use") val bonusToUse: Double,
    @param:Json(name = "total_summ") val totalSumm: Double,
    @param:Json(name = "total_summ_with_sales") val totalSummWithSales: Double
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPromo) 1 else 0)
        dest.writeString(promoName)
        // A nullable Double goes out as a flag int and then the value. A null writes only 0, while
        // 15.0 writes 1 followed by 15.0, and createFromParcel reads the flag first to decide
        // whether a double follows.
        if (promoPercent == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(promoPercent) }
        if (promoSaleSumm == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(promoSaleSumm) }
        dest.writeDouble(deliveryPrice)
        dest.writeDouble(bonusToUse)
        dest.writeDouble(totalSumm)
        dest.writeDouble(totalSummWithSales)
    }
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<Math> {
        // Constructor arguments are read positionally in write order, and isPromo comes back true
        // for any nonzero int.
        override fun createFromParcel(parcel: Parcel) = Math(parcel.readInt() != 0, parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        override fun newArray(size: Int): Array<Math?> = arrayOfNulls(size)
    } }
}
