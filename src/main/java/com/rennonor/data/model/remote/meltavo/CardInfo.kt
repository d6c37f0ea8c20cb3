package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * code comes from "barCode" and blocked from "block"; toCardInfoEntity keeps only id, state,
 * number and code.
 */
@Keep
class CardInfo(
    @c_2("id") var id: Int = 0,
    @c_2("state") var state: String? = null,
    @c_2("number") var number: String? = null,
    @c_2("barCode") var code: String? = null,
    @c_2("block") var blocked: Boolean = false,
    @c_2("expiryDate") var expiryDate: String? = null,
    @c_2("cardCategory") var cardCategory: CardCategory? = null,
    @c_2("cardOwnerInfo") var cardOwnerInfo: CardOwnerInfo? = null,
    @c_2("accumulated") var accumulated: BalanceInfo? = null,
    @c_2("paid") var paid: BalanceInfo? = null,
    @c_2("accumulatedInfo") var accumulatedInfo: List<BalanceInfo>? = null,
    @c_2("paidInfo") var paidInfo: List<BalanceInfo>? = null,
    @c_2("cardActionAccessInfo") var cardActionAccessInfo: CardAccessInfo? = null
) : Serializable
