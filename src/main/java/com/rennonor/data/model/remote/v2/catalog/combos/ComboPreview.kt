/*
 * Display data for a combo: its time window, name, three tags, picture and color, all optional
 * strings. Every property defaults to null, so the Moshi-generated adapter leaves absent JSON keys
 * as null. In a Parcel it is eight strings in a fixed order. ComboResponse embeds it by calling
 * writeToParcel and CREATOR.createFromParcel directly, and toAvailableComboPreview copies it into
 * the combo model with an availability flag.
 */
package com.rennonor.data.model.remote.v2.catalog.combos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ComboPreview(
        @Json(name = "time_from") val timeFrom: String? = null,
        @Json(name = "time_to") val timeTo: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "first_tag") val firstTag: String? = null,
        @Json(name = "second_tag") val secondTag: String? = null,
        @Json(name = "third_tag") val thirdTag: String? = null,
        @Json(name = "picture") val picture: String? = null,
        @Json(name = "color") val color: String? = null
)
    : Parcelable
{
    companion object CREATOR : Parcelable.Creator<ComboPreview> {
        /**
         * No !! is needed because readString gives back the null that writeString wrote, which
         * matches the nullable properties.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ComboPreview(
                    timeFrom = readString(),
                    timeTo = readString(),
                    name = readString(),
                    firstTag = readString(),
                    secondTag = readString(),
                    thirdTag = readString(),
                    picture = readString(),
                    color = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ComboPreview?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeFrom)
        dest.writeString(timeTo)
        dest.writeString(name)
        dest.writeString(firstTag)
        dest.writeString(secondTag)
        dest.writeString(thirdTag)
        dest.writeString(picture)
        dest.writeString(color)
    }
}
