package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import rf.c_2

/**
 * Kept from shrinking and renaming; each data entry carries its own currency.
 */
@Keep
data class BalanceResponse(

    @field:c_2("data")
    val data: List<Data>,

    @field:c_2("result")
    val result: Result
)
