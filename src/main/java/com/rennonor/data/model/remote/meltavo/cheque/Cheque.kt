package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import com.rennonor.data.model.remote.meltavo.Brand
import com.rennonor.data.model.remote.meltavo.Location
import java.io.Serializable
import java.util.Date
import rf.c_2

/**
 * Every field defaults to null, so a Cheque can be built with no arguments; the key for `date` is
 * "dateTime", not the property name.
 */
@Keep
data class Cheque(

    @c_2("id")
    var id: String? = null,

    @c_2("dateTime")
    var date: Date? = null,

    @c_2("type")
    var type: String? = null,

    @c_2("userId")
    var userId: String? = null,

    @c_2("identity")
    var identity: String? = null,

    @c_2("description")
    var description: String? = null,

    @c_2("location")
    var location: Location? = null,

    @c_2("partnerId")
    var partnerId: String? = null,

    @c_2("brandId")
    var brandId: String? = null,

    @c_2("brand")
    var brand: Brand? = null,

    @c_2("data")
    var data: ChequeData? = null

): Serializable
