/*
 * Request body that names the delivery token and the number of discount points to use, sent as a
 * String. It is parcelable, with both strings written in a fixed order.
 */
package com.rennonor.data.model.remote.v2.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SetBonusRequest(
    @param:Json(name = "delivery_token") val deliveryToken: String,
    @param:Json(name = "discount_points_used") val discountPointsUsed: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(deliveryToken); dest.writeString(discountPointsUsed) }
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<SetBonusRequest> {
        // Both reads assert non-null, so a parcel carrying a null string throws on read.
        override fun createFromParcel(parcel: Parcel) = SetBonusRequest(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<SetBonusRequest?> = arrayOfNulls(size)
    } }
}
