/*
 * Carries a point count and the most points allowed for use, read from JSON by Moshi and passed
 * between Android components as a Parcel.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Points(
    @param:Json(name = "count") val count: Int,
    @param:Json(name = "max_for_use") val maxForUse: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match createFromParcel, which reads count first and then
        // maxForUse.
        dest.writeInt(count)
        dest.writeInt(maxForUse)
    }
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<Points> {
        override fun createFromParcel(parcel: Parcel) = Points(parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int): Array<Points?> = arrayOfNulls(size)
    } }
}
