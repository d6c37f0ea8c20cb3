/*
 * Gson model of an address split into city, street, house, building and flat, each a nullable
 * string that stays null when its key is absent.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class AddressInfo(
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("street")
    var street: String? = null,
    @SerializedName("house")
    var house: String? = null,
    @SerializedName("building")
    var building: String? = null,
    @SerializedName("flat")
    var flat: String? = null
) : Serializable
