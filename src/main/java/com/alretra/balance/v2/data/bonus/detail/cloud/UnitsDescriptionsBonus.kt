package com.alretra.balance.v2.data.bonus.detail.cloud

import androidx.annotation.Keep
import rf.c_2

/**
 * Here type is a plain String and may hold any value.
 */
@Keep
internal data class UnitsDescriptionsBonus(
    @c_2("type") val type: String,
    @c_2("content") val content: String
)
