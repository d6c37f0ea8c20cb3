package com.alretra.balance.v2.data.bonus.detail.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike BelleDorData, this also carries header and keeps unit type raw.
 */
@Keep
data class Detail(
    @SerializedName("header") val header: String,
    @SerializedName("image") val image: String,
    @SerializedName("units") val unitsDescriptionsBonus: List<UnitsDescriptionsBonus>
)
