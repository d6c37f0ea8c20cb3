/*
 * Gson model of balance amounts, held as non-null doubles, plus an optional currency.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * needToShow has no SerializedName, so Gson maps it by its property name; data class equality
 * compares all six properties.
 */
@Keep
data class Balance(
    var needToShow: Boolean? = false,
    @SerializedName("accumulated")
    var accumulated: Double = 0.0,
    @SerializedName("balance")
    var balance: Double = 0.0,
    @SerializedName("currency")
    var currency: Currency? = null,
    @SerializedName("notActivated")
    var notActivated: Double = 0.0,
    @SerializedName("paid")
    var paid: Double = 0.0
) : Serializable
