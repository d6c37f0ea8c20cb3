/*
 * Gson model of a currency's name forms (nominative, genitive, plural and abbreviation strings),
 * nested under Currency.nameCases.
 */
package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NameCases(

    @field:SerializedName("nominative")
    val nominative: String,

    @field:SerializedName("genitive")
    val genitive: String,

    @field:SerializedName("plural")
    val plural: String,

    @field:SerializedName("abbreviation")
    val abbreviation: String
)
