/*
 * Gson model of one balance entry, pairing its Currency with four integer amounts read from JSON
 * numbers.
 */
package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves these field names for Gson after shrinking.
 */
@Keep
data class Data(

    @field:SerializedName("currency")
    val currency: Currency,

    @field:SerializedName("balance")
    val balance: Int,

    @field:SerializedName("notActivated")
    val notActivated: Int,

    @field:SerializedName("accumulated")
    val accumulated: Int,

    @field:SerializedName("paid")
    val paid: Int
)
