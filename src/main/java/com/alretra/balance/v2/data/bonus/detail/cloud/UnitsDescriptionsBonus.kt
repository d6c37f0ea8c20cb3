/*
 * Gson model of one JSON unit, whose type is kept as a raw string, not an enum.
 */
package com.alretra.balance.v2.data.bonus.detail.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnitsDescriptionsBonus(
    @SerializedName("type") val type: String,
    @SerializedName("content") val content: String
)
