/*
 * One detail row: a kind and its content string.
 */
package com.alretra.balance.v2.ui.bonus.detail.adapter.model

import androidx.annotation.Keep

@Keep
data class BelleDorModel(
    val type: BelleDorTypeModel,
    val content: String
)
