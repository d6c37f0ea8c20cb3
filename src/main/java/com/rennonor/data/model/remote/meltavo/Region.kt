package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * id is a non-null Int defaulting to 0, unlike the nullable Long ids elsewhere.
 */
@Keep
class Region(
    @field:c_2("id")
    var id: Int = 0,
    @field:c_2("name")
    var name: String? = null,
    @field:c_2("prefix")
    var prefix: String? = null
): Serializable
