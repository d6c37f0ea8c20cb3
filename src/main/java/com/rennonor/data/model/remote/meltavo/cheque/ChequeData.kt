package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import com.rennonor.data.model.remote.meltavo.BalanceInfo
import com.rennonor.data.model.remote.meltavo.Reward
import com.rennonor.data.model.remote.meltavo.Withdraw
import java.io.Serializable
import rf.c_2

/**
 * Plain class, so equality is by reference. The dollar in "\$type" is escaped so Kotlin keeps it
 * literal; `refund` maps to "isRefund", default false.
 */
@Keep
class ChequeData(

    @c_2("\$type")
    var type: String? = null,

    @c_2("externalPurchaseId")
    var externalPurchaseId: String? = null,

    @c_2("chequeItems")
    var chequeItems: List<ChequeItem>? = null,

    @c_2("withdraws")
    var withdraws: List<Withdraw>? = null,

    @c_2("rewards")
    var rewards: List<Reward>? = null,

    @c_2("isRefund")
    var refund: Boolean = false,

    @c_2("chequeNumber")
    var chequeNumber: String? = null,

    @c_2("amount")
    var amount: BalanceInfo? = null

): Serializable
