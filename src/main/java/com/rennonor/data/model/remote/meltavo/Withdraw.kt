/*
 * Describes a withdrawal: an amount as BalanceInfo, a plain numeric moneyAmount, type and
 * description strings, and position entries.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * When built in code, moneyAmount starts at 0f rather than null, though its type still allows
 * null.
 */
@Keep
class Withdraw(
    @SerializedName("amount")
    var amount: BalanceInfo? = null,

    @SerializedName("moneyAmount")
    var moneyAmount: Float? = 0f,

    @SerializedName("withdrawType")
    var withdrawType: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("positionInfo")
    var positionInfo: List<PositionInfo>? = null
) : Serializable
