/*
 * Describes one reward: offer external id, reward type, description, a list of position info and
 * an amount as BalanceInfo.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a reward without positionInfo or amount parses with those left
 * null.
 */
@Keep
class Reward(
    @field:SerializedName("offerExternalId")
    var offerExternalId: String? = null,
    @field:SerializedName("rewardType")
    var rewardType: String? = null,
    @field:SerializedName("description")
    var description: String? = null,
    @field:SerializedName("positionInfo")
    var positionInfo: List<PositionInfo>? = null,
    @field:SerializedName("amount")
    var amount: BalanceInfo? = null
): Serializable
