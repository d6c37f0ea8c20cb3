/*
 * Gson wrapper where the JSON key data holds the list of Bonus entries.
 */
package com.alretra.balance.v2.data.bonus.all.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListBonus(
    @SerializedName("data")
    val bonus: List<Bonus>
)
