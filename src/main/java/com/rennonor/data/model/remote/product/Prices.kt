/*
 * Nullable min/max price bounds, serializable through Moshi and Parcelable.
 */
package com.rennonor.data.model.remote.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

@JsonClass(generateAdapter = true)
@Keep
data class Prices(
    @Json(name = "min") val min: Double? = null,
    @Json(name = "max") val max: Double? = null
) : Parcelable {
    /**
     * Null counts as 0. The maximum is rounded while the minimum is truncated toward zero, so min
     * 99.6 gives 99 and max 99.6 gives 100.
     */
    val maxPrice: Int
        get() = (max ?: 0.0).roundToInt()
    val minPrice: Int
        get() = (min ?: 0.0).toInt()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prices> = object : Parcelable.Creator<Prices> {
            override fun createFromParcel(parcel: Parcel): Prices {
                return Prices(parcel)
            }

            override fun newArray(size: Int): Array<Prices?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For each bound it reads an int flag, with 0 meaning null, and reads a double only when the
     * flag is set. The order must match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        min = if (parcel.readInt() == 0) null else parcel.readDouble(),
        max = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each bound is written as a presence flag, followed by the value only when it is non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(min)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(max)
        }
    }
}
