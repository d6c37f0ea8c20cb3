/*
 * Gson wrapper whose JSON "data" field holds the bonus Detail.
 */
package com.alretra.balance.v2.data.bonus.detail.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Bonus(
    @SerializedName("data") val detail: Detail
)
