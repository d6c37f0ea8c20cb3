/*
 * Holds a required delivery token and an optional second token read from JSON, and moves the pair
 * through a Parcel. The optional token alone decides userType, and the Parcel write and read must
 * keep the same field order.
 */
package com.rennonor.data.model.remote.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DeliveryUser(
    @Json(name = "delivery_token")
    val deliveryToken: String,
    @Json(name = "meltavo_token")
    val meltavoToken: String? = null
) : Parcelable {

    @Keep
    enum class UserType { UNAUTHORIZED, AUTHORIZED }

    /**
     * Any non-null meltavoToken, whatever its content, makes the user AUTHORIZED; only a null token
     * means UNAUTHORIZED.
     */
    val userType: UserType
        get() = if (meltavoToken != null) UserType.AUTHORIZED else UserType.UNAUTHORIZED

    /**
     * deliveryToken is written first, so the first string read back is never null, which lets
     * createFromParcel use !! on parcels made here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryToken)
        parcel.writeString(meltavoToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeliveryUser> {
        override fun createFromParcel(parcel: Parcel): DeliveryUser {
            return DeliveryUser(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryUser> = Creator()
    }
}
