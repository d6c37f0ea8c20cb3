/*
 * Holds a single integer quantum read from JSON by a Moshi-generated adapter. It travels through a
 * Parcel as one int. Because quantum has no default, the generated adapter throws when the key is
 * absent or null.
 */
package com.rennonor.data.model.remote.combo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
data class WeightSettings(
    @Json(name = "quantum")
    val quantum: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(quantum)
    }

    class Creator : Parcelable.Creator<WeightSettings> {
        override fun createFromParcel(parcel: Parcel): WeightSettings =
            WeightSettings(parcel.readInt())

        override fun newArray(size: Int): Array<WeightSettings?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightSettings> = Creator()
    }
}
