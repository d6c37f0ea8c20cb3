/*
 * Gson model of a balance reply, with per-currency entries in data and the status in result.
 */
package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BalanceResponse(

    @field:SerializedName("data")
    val data: List<Data>,

    @field:SerializedName("result")
    val result: Result
)
