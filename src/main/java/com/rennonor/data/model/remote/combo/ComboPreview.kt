/*
 * Describes a combo summary read from JSON through a Moshi-generated adapter that maps the
 * snake_case keys onto camelCase properties. Every property has a default, so missing keys leave
 * false or null. The same object can be passed between Android components as a Parcel. The writing
 * and reading code must keep the same field order.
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
data class ComboPreview(
    @Json(name = "is_available")
    val isAvailable: Boolean = false,
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "first_tag")
    val firstTag: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "picture")
    val picture: String? = null,
    @Json(name = "second_tag")
    val secondTag: String? = null,
    @Json(name = "third_tag")
    val thirdTag: String? = null,
    @Json(name = "time_from")
    val timeFrom: String? = null,
    @Json(name = "time_to")
    val timeTo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        out.writeInt(if (isAvailable) 1 else 0)
        out.writeString(color)
        out.writeString(firstTag)
        out.writeString(name)
        out.writeString(picture)
        out.writeString(secondTag)
        out.writeString(thirdTag)
        out.writeString(timeFrom)
        out.writeString(timeTo)
    }

    class Creator : Parcelable.Creator<ComboPreview> {
        /**
         * Values are read by position in the order writeToParcel wrote them, so reordering either
         * side would silently swap strings such as color and name.
         */
        override fun createFromParcel(parcel: Parcel): ComboPreview =
            ComboPreview(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ComboPreview?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboPreview> = Creator()
    }
}
