package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import rf.c_2

/**
 * Grammatical forms of the currency name, all four declared non-null.
 */
@Keep
data class NameCases(

    @field:c_2("nominative")
    val nominative: String,

    @field:c_2("genitive")
    val genitive: String,

    @field:c_2("plural")
    val plural: String,

    @field:c_2("abbreviation")
    val abbreviation: String
)
