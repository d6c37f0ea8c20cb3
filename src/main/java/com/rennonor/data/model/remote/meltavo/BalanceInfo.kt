package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Currency is held twice: as a plain string and as a Currency object.
 */
@Keep
class BalanceInfo(
    @c_2("amount")
    var amount: Double = 0.0,
    @c_2("currency")
    var currency: String? = null,
    @c_2("currencyInfo")
    var currencyInfo: Currency? = null
) : Serializable
