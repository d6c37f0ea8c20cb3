/*
 * Holds one bonus for display. @Keep protects it from being renamed or removed by code shrinking.
 */
package com.alretra.balance.v2.ui.bonus.all.adapter.model

import androidx.annotation.Keep

@Keep
data class BonusModel(
    val id: String,
    val name: String,
    var count: String,
    val isActive: Int,
    var timeStart: String,
    var timeEnd: String,
    val previewImage: String,
)
