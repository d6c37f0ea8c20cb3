/*
 * Bonus record with the same fields as the cloud Bonus, but without JSON key mapping.
 */
package com.alretra.balance.v2.data.bonus.all

import androidx.annotation.Keep

@Keep
data class BonusData (
    val id: String,
    val name: String,
    val isActive: Int,
    val timeStart: String,
    val timeEnd: String,
    val previewImage: String
)
