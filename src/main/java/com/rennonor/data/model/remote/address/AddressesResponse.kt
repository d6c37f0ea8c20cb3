package com.rennonor.data.model.remote.address

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.util.reflect.g_2
import app.util.reflect.i_2

@Keep
@Parcelize
@i_2(generateAdapter = true)
data class AddressesResponse @JvmOverloads
/**
 * Both the list and each entry may be null; check both before use.
 */
constructor(
    @g_2(name = "addresses")
    val addresses: List<ClientAddress?>? = null
) : Parcelable
