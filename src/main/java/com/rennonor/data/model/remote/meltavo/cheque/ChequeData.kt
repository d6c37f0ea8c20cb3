/*
 * Holds a cheque's detail payload: items, rewards, withdraws, total amount and cheque number,
 * which the mappings in Cheque.kt read to fill the history entities.
 */
package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import com.rennonor.data.model.remote.meltavo.BalanceInfo
import com.rennonor.data.model.remote.meltavo.Reward
import com.rennonor.data.model.remote.meltavo.Withdraw
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The "$type" key needs the escaped dollar, because an unescaped $ would start a Kotlin string
 * template.
 */
@Keep
class ChequeData(

    @SerializedName("\$type")
    var type: String? = null,

    @SerializedName("externalPurchaseId")
    var externalPurchaseId: String? = null,

    @SerializedName("chequeItems")
    var chequeItems: List<ChequeItem>? = null,

    @SerializedName("withdraws")
    var withdraws: List<Withdraw>? = null,

    @SerializedName("rewards")
    var rewards: List<Reward>? = null,

    @SerializedName("isRefund")
    var refund: Boolean = false,

    @SerializedName("chequeNumber")
    var chequeNumber: String? = null,

    @SerializedName("amount")
    var amount: BalanceInfo? = null

): Serializable
