package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * All fields may be null; PositionInfo and BalanceInfo must be Serializable for this to serialize.
 */
@Keep
class Reward(
    @field:c_2("offerExternalId")
    var offerExternalId: String? = null,
    @field:c_2("rewardType")
    var rewardType: String? = null,
    @field:c_2("description")
    var description: String? = null,
    @field:c_2("positionInfo")
    var positionInfo: List<PositionInfo>? = null,
    @field:c_2("amount")
    var amount: BalanceInfo? = null
): Serializable
