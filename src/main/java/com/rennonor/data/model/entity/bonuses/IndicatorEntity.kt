package com.rennonor.data.model.entity.bonuses

import java.io.Serializable
import rf.c_2

/**
 * Amounts are nullable Doubles defaulting to null, so an absent value stays distinct from zero.
 */
open class IndicatorEntity(
    @c_2("id") var id: Long? = null,
    @c_2("CurrencySign") var currencySign: String? = null,
    @c_2("Rate") var rate: Double? = null,
    @c_2("Amount") var amount: Double? = null,
    @c_2("Inc") var inc: Double? = null,
    @c_2("Dec") var dec: Double? = null,
    @c_2("Pay") var pay: Double? = null,
    @c_2("Rtm") var rtm: Double? = null,
    @c_2("Deferred") var deferred: Double? = null,
    @c_2("DiscountAmount") var discountAmount: Double? = null,
    @c_2("SavedMoneyAmount") var savedMoneyAmount: Double? = null
) : Serializable
