package com.alretra.balance.v2.data.bonus.detail.cloud

import androidx.annotation.Keep
import rf.c_2

/**
 * Unlike BelleDorData, this also carries header and keeps unit type raw.
 */
@Keep
internal data class Detail(
    @c_2("header") val header: String,
    @c_2("image") val image: String,
    @c_2("units") val unitsDescriptionsBonus: List<UnitsDescriptionsBonus>
)
