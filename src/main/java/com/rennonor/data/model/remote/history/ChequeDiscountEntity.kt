/*
 * Maps the Gson keys Money, Bonus and Amount to nullable doubles; subclasses may override bonus
 * and amount.
 */
package com.rennonor.data.model.remote.history

import java.io.Serializable
import com.google.gson.annotations.SerializedName

open class ChequeDiscountEntity(
@SerializedName("Money")
    var money: Double? = null,

    @SerializedName("Bonus")
    open var bonus: Double? = null,

    @SerializedName("Amount")
    open var amount: Double? = null
) : Serializable
