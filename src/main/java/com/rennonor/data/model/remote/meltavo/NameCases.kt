package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Keep stops shrinking from altering this class. All four forms are optional and null by default.
 */
@Keep
data class NameCases(

    @c_2("abbreviation")
    var abbreviation: String? = null,

    @c_2("genitive")
    var genitive: String? = null,

    @c_2("nominative")
    var nominative: String? = null,

    @c_2("plural")
    var plural: String? = null

) : Serializable
