/*
 * Bonus detail model: an image string plus typed description units.
 */
package com.alretra.balance.v2.data.bonus.detail

import androidx.annotation.Keep

@Keep
data class BelleDorData(
    val image: String,
    val unitsDescriptions: List<UnitsDescriptionsBonusData>
)
