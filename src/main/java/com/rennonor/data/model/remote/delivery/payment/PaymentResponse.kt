/*
 * Carries the app and form URLs from a payment response, read by a Moshi-generated adapter in
 * which appUrl is optional, and lets them pass through a Parcel. CREATOR builds instances through
 * the private constructor, which reads the two strings in the order writeToParcel writes them.
 */
package com.rennonor.data.model.remote.delivery.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PaymentResponse(
    @Json(name = "appUrl") val appUrl: String? = null,
    @Json(name = "formUrl") val formUrl: String
) : Parcelable {
    /**
     * formUrl is non-null, so if the second string read is null, the !! throws a
     * NullPointerException.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appUrl)
        writeString(formUrl)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<PaymentResponse> = object : Parcelable.Creator<PaymentResponse> {
            override fun createFromParcel(source: Parcel): PaymentResponse = PaymentResponse(source)
            override fun newArray(size: Int): Array<PaymentResponse?> = arrayOfNulls(size)
        }
    }
}
