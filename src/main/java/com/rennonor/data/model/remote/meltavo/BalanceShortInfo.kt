package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Each of the four BalanceInfo parts may be null independently of the others.
 */
@Keep
class BalanceShortInfo(
    @c_2("balance")
    var balance: BalanceInfo? = null,
    @c_2("notActivated")
    var notActivated: BalanceInfo? = null,
    @c_2("accumulated")
    var accumulated: BalanceInfo? = null,
    @c_2("paid")
    var paid: BalanceInfo? = null
) : Serializable
