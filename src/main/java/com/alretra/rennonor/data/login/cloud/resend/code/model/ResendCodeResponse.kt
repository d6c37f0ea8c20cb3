/*
 * Wraps an optional Result so it can be passed between Android components in a Parcel. Writing
 * stores a presence flag and then lets Result append its own fields. The creator reads that flag
 * back and hands the same parcel to Result.CREATOR only when the flag is nonzero.
 */
package com.alretra.rennonor.data.login.cloud.resend.code.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ResendCodeResponse(
    val result: Result? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResendCodeResponse> = ResendCodeResponseCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing result, 1 a present one
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Result's fields follow the flag directly, with no length prefix, so the reader has
            // to parse them from exactly this position.
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ResendCodeResponseCreator : Parcelable.Creator<ResendCodeResponse> {
        override fun createFromParcel(parcel: Parcel): ResendCodeResponse {
            return ResendCodeResponse(
                if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResendCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
