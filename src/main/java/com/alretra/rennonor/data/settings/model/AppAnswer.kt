/*
 * Holds an id and text pair that Gson maps from JSON and that can travel as a Parcelable.
 * writeToParcel puts down a presence int, then the id when present, then the text.
 * createFromParcel must read in that same order.
 */
package com.alretra.rennonor.data.settings.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppAnswer(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("text")
    val text: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id; 0 alone marks a null id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAnswer> {
        override fun createFromParcel(parcel: Parcel): AppAnswer {
            // A flag of 0 gives a null id and no further int is read. Any other flag makes the
            // next int the id, and the text string comes after.
            return AppAnswer(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
