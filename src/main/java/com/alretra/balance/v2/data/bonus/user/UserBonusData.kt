/*
 * User bonus summary: a Currency plus integer balance, notActivated, accumulated and paid amounts.
 */
package com.alretra.balance.v2.data.bonus.user

import androidx.annotation.Keep
import com.alretra.balance.v2.data.bonus.user.cloud.Currency

@Keep
data class UserBonusData(
    val currency: Currency,
    val balance: Int,
    val notActivated: Int,
    val accumulated: Int,
    val paid: Int
)
