/*
 * Holds bonus-account figures read through Gson keys, which are capitalised (for example
 * "CurrencySign" or "DiscountAmount"), unlike the snake_case keys of the other entities.
 */
package com.rennonor.data.model.entity.bonuses

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every figure is a nullable Double that defaults to null, so an absent key stays null rather than
 * becoming zero.
 */
open class IndicatorEntity(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("CurrencySign") var currencySign: String? = null,
    @SerializedName("Rate") var rate: Double? = null,
    @SerializedName("Amount") var amount: Double? = null,
    @SerializedName("Inc") var inc: Double? = null,
    @SerializedName("Dec") var dec: Double? = null,
    @SerializedName("Pay") var pay: Double? = null,
    @SerializedName("Rtm") var rtm: Double? = null,
    @SerializedName("Deferred") var deferred: Double? = null,
    @SerializedName("DiscountAmount") var discountAmount: Double? = null,
    @SerializedName("SavedMoneyAmount") var savedMoneyAmount: Double? = null
) : Serializable
