package com.alretra.balance.v2.data.bonus.detail.cloud

import androidx.annotation.Keep
import rf.c_2

/**
 * Holds exactly one non-null Detail rather than a list of them.
 */
@Keep
internal data class Bonus(
    @c_2("data") val detail: Detail
)
