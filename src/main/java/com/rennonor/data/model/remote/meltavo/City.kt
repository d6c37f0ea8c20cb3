package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * regionId is nullable yet defaults to 0, so check both null and 0.
 */
@Keep
class City(
    @c_2("id") var id: Int = 0,
    @c_2("regionId") var regionId: Int? = 0,
    @c_2("name") var name: String? = null,
    @c_2("prefix") var prefix: String? = null
) : Serializable
