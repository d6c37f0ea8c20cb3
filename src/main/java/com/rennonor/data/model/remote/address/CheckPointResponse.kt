package com.rennonor.data.model.remote.address

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.util.reflect.g_2
import app.util.reflect.i_2

/**
 * inZone defaults to false, unlike ClientAddress.inZone, which stays null when unset.
 */
@i_2(generateAdapter = true)
@Keep
@Parcelize
data class CheckPointResponse @JvmOverloads constructor(
    @g_2(name = "delivery_time")
    val deliveryTime: String? = null,
    @g_2(name = "in_zone")
    val inZone: Boolean = false
) : Parcelable
