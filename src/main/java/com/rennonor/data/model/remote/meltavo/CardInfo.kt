/*
 * Full card record from JSON: id, state, number, barcode, block flag and expiry, plus nested
 * category, owner, access rights, and balances held both as a single BalanceInfo and as lists. The
 * conversions to and from CardInfoEntity copy only id, state, number and code, so the nested data
 * is lost on that round trip.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The extension in CardInfoEntityKt builds this class by position, so the first four constructor
 * parameters must keep the order id, state, number, code.
 */
@Keep
class CardInfo(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("state") var state: String? = null,
    @SerializedName("number") var number: String? = null,
    @SerializedName("barCode") var code: String? = null,
    @SerializedName("block") var blocked: Boolean = false,
    @SerializedName("expiryDate") var expiryDate: String? = null,
    @SerializedName("cardCategory") var cardCategory: CardCategory? = null,
    @SerializedName("cardOwnerInfo") var cardOwnerInfo: CardOwnerInfo? = null,
    @SerializedName("accumulated") var accumulated: BalanceInfo? = null,
    @SerializedName("paid") var paid: BalanceInfo? = null,
    @SerializedName("accumulatedInfo") var accumulatedInfo: List<BalanceInfo>? = null,
    @SerializedName("paidInfo") var paidInfo: List<BalanceInfo>? = null,
    @SerializedName("cardActionAccessInfo") var cardActionAccessInfo: CardAccessInfo? = null
) : Serializable
