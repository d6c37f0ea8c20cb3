package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import rf.c_2

/**
 * All four amounts are whole-number Int values, each for the enclosing currency.
 */
@Keep
data class Data(

    @field:c_2("currency")
    val currency: Currency,

    @field:c_2("balance")
    val balance: Int,

    @field:c_2("notActivated")
    val notActivated: Int,

    @field:c_2("accumulated")
    val accumulated: Int,

    @field:c_2("paid")
    val paid: Int
)
