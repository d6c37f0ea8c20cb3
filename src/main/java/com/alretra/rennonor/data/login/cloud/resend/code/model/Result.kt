/*
 * Holds five optional text fields and flattens them into a Parcel as five consecutive strings,
 * which ResultCreator reads back in the same order.
 */
package com.alretra.rennonor.data.login.cloud.resend.code.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Result(
    val exception: String? = null,
    val message: String? = null,
    val messageCode: String? = null,
    val state: String? = null,
    val validationErrors: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = ResultCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in ResultCreator; a null field is written by
        // writeString as a null marker and comes back as null.
        parcel.writeString(exception)
        parcel.writeString(message)
        parcel.writeString(messageCode)
        parcel.writeString(state)
        parcel.writeString(validationErrors)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ResultCreator : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            // The arguments are positional, so the five reads fill exception, message,
            // messageCode, state and validationErrors in the order they were written.
            return Result(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
