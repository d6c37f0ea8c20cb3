/*
 * Holds one shop answer, an optional numeric id and optional text, and writes it to a Parcel as a
 * presence flag and value for id followed by the text string.
 */
package com.alretra.rennonor.data.settings.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ShopAnswer(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // writeString records null itself, so text needs no separate presence flag and readString
        // returns null for it.
        out.writeString(text)
    }

    class ShopAnswerCreator : Parcelable.Creator<ShopAnswer> {
        override fun createFromParcel(parcel: Parcel): ShopAnswer {
            // Reads id's flag and value first, then the string, mirroring writeToParcel.
            return ShopAnswer(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopAnswer?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopAnswer> = ShopAnswerCreator()
    }
}
