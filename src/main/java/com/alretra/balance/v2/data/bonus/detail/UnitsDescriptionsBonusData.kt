/*
 * One description unit: its enum kind and its content string.
 */
package com.alretra.balance.v2.data.bonus.detail

import androidx.annotation.Keep

@Keep
data class UnitsDescriptionsBonusData(
    val type: BelleDorUnitsTypeData,
    val content: String
)
