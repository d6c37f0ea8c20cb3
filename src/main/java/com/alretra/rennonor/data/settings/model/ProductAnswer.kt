/*
 * Holds an id and text pair parsed by Gson and made Parcelable. Its parcel layout matches
 * AppAnswer's: a presence int, the id only when non-null, then the text string. createFromParcel
 * has to consume the fields in exactly that order.
 */
package com.alretra.rennonor.data.settings.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductAnswer(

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

    companion object CREATOR : Parcelable.Creator<ProductAnswer> {
        override fun createFromParcel(parcel: Parcel): ProductAnswer {
            // Reading the flag first decides whether a second int belongs to the id. If the flag
            // were skipped, the text would be read from the wrong position.
            return ProductAnswer(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
