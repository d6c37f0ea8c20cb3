/*
 * Holds one answer string, which Gson reads from the JSON key "Answer", and passes it between
 * Android components as a Parcelable made of that single nullable string.
 */
package com.alretra.rennonor.data.settings.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnswerText(

    @SerializedName("Answer")
    val answer: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerText> {
        override fun createFromParcel(parcel: Parcel): AnswerText {
            // Reads back the one string that writeToParcel wrote, so the two must stay in step.
            return AnswerText(parcel.readString())
        }

        override fun newArray(size: Int): Array<AnswerText?> {
            return arrayOfNulls(size)
        }
    }
}
