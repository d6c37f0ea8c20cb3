package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * moneyAmount starts at 0f rather than null, so it is null only when explicitly set.
 */
@Keep
class Withdraw(
    @c_2("amount")
    var amount: BalanceInfo? = null,

    @c_2("moneyAmount")
    var moneyAmount: Float? = 0f,

    @c_2("withdrawType")
    var withdrawType: String? = null,

    @c_2("description")
    var description: String? = null,

    @c_2("positionInfo")
    var positionInfo: List<PositionInfo>? = null
) : Serializable
