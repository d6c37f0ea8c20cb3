/*
 * Pairs a card number with its CVC code, mapped from the JSON keys cardNumber and cvcCode.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class CardAndCode(
    @SerializedName("cardNumber") var number: String? = null,
    @SerializedName("cvcCode") var code: String? = null
) : Serializable
