/*
 * Describes a question with its answers, mapped by Gson from snake_case keys and made Parcelable.
 * writeToParcel and createFromParcel walk the fields in one fixed order: the answer list, the id,
 * the question text, then the question type. Each nullable list, element or id is guarded by a
 * presence int.
 */
package com.alretra.rennonor.data.settings.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaleAnswer(

    @SerializedName("answer_text")
    val answerText: List<AnswerText?>? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("question_text")
    val questionText: String? = null,

    @SerializedName("question_type")
    val questionType: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as a flag, then its size, then for each element a flag followed by
        // that AnswerText's string when it is non-null. For example, listOf(AnswerText("a"), null)
        // becomes 1, 2, 1, "a", 0.
        if (answerText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (parcel.writeInt(answerText.size))
            answerText.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(questionText)
        parcel.writeString(questionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleAnswer> {
        override fun createFromParcel(parcel: Parcel): SaleAnswer {
            val answerText: ArrayList<AnswerText?>?
            if (parcel.readInt() == 0) {
                answerText = null
            } else {
                val size = parcel.readInt()
                // The size read back presizes the list and bounds the loop, so a count that
                // differs from the writer's would misalign every later field.
                answerText = ArrayList(size)
                for (i in 0 until size) {
                    answerText.add(if (parcel.readInt() == 0) null else AnswerText.CREATOR.createFromParcel(parcel))
                }
            }
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val questionText = parcel.readString()
            val questionType = parcel.readString()
            return SaleAnswer(answerText, id, questionText, questionType)
        }

        override fun newArray(size: Int): Array<SaleAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
