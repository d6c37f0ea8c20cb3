package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import com.rennonor.data.model.remote.meltavo.Brand
import com.rennonor.data.model.remote.meltavo.Location
import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a Cheque can be built with no arguments; the key for `date` is
 * "dateTime", not the property name.
 */
@Keep
data class Cheque(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("dateTime")
    var date: Date? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("identity")
    var identity: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("location")
    var location: Location? = null,

    @SerializedName("partnerId")
    var partnerId: String? = null,

    @SerializedName("brandId")
    var brandId: String? = null,

    @SerializedName("brand")
    var brand: Brand? = null,

    @SerializedName("data")
    var data: ChequeData? = null

): Serializable
