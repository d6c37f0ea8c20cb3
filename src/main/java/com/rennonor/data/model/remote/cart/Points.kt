/*
 * Carries a points count and a maximum usable amount, parsed from JSON by Moshi. It is parceled by
 * hand with the same presence-flag scheme: each Int is written as 1 followed by the value, or as a
 * lone 0 for null.
 */
package com.rennonor.data.model.remote.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Points(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "max_for_use")
    val maxForUse: Int? = null
) : Parcelable {
    /**
     * Reads count before maxForUse, matching writeToParcel's order; for example, the ints 1,5,0
     * give count 5 and maxForUse null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        count?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        maxForUse?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Points> {
        override fun createFromParcel(parcel: Parcel): Points {
            return Points(parcel)
        }

        override fun newArray(size: Int): Array<Points?> {
            return arrayOfNulls(size)
        }
    }
}
