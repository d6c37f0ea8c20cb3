/*
 * Holds a delivery screen's route, optional destination and cart-open flag, and writes its own
 * Parcelable form, which ParcelCreator reads back in the order writeToParcel writes it.
 */
package com.rennonor.delivery.ui.addresses.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import navigation.Destination

@Keep
data class DeliveryServiceState(
    val route: Destination,
    val destination: String? = null,
    val isCartOpened: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryServiceState> = ParcelCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The route is stored by its enum name, so a renamed constant makes valueOf fail on read.
        out.writeString(route.name)
        out.writeString(destination)
        out.writeInt(if (isCartOpened) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<DeliveryServiceState> {
        /**
         * Reads must follow the write order; a null or unknown route name throws.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryServiceState = DeliveryServiceState(
            route = Destination.valueOf(parcel.readString()!!),
            destination = parcel.readString(),
            isCartOpened = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DeliveryServiceState?> = arrayOfNulls(size)
    }
}
