/*
 * Gson model of one amount whose currency comes both as a raw string and as a nested Currency
 * object.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class BalanceInfo(
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("currencyInfo")
    var currencyInfo: Currency? = null
) : Serializable
