/*
 * Gson model that groups four nullable BalanceInfo amounts (balance, not activated, accumulated
 * and paid), matching the flat fields of Balance but with a currency attached to each.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class BalanceShortInfo(
    @SerializedName("balance")
    var balance: BalanceInfo? = null,
    @SerializedName("notActivated")
    var notActivated: BalanceInfo? = null,
    @SerializedName("accumulated")
    var accumulated: BalanceInfo? = null,
    @SerializedName("paid")
    var paid: BalanceInfo? = null
) : Serializable
