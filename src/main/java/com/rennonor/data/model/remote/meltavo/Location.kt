/*
 * Gson-mapped address and coordinates of a place, with nested Region and City objects and
 * free-text street, house, building and office parts. Merchant.toStoreEntity copies its
 * description, latitude, longitude and region id into a store entity, narrowing the Double
 * coordinates to Float.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class Location(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("locationId")
    var locationId: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @SerializedName("region")
    var region: Region? = null,
    @SerializedName("city")
    var city: City? = null,
    @SerializedName("street")
    var street: String? = null,
    @SerializedName("house")
    var house: String? = null,
    @SerializedName("building")
    var building: String? = null,
    @SerializedName("office")
    var office: String? = null
) : Serializable
