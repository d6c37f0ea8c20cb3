package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Every address part is optional and starts as null, including city.
 */
@Keep
class AddressInfo(
    @c_2("city")
    var city: String? = null,
    @c_2("street")
    var street: String? = null,
    @c_2("house")
    var house: String? = null,
    @c_2("building")
    var building: String? = null,
    @c_2("flat")
    var flat: String? = null
) : Serializable
