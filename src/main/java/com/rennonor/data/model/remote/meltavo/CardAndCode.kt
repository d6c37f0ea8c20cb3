package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Property names differ from keys: number comes from "cardNumber", code from "cvcCode".
 */
@Keep
class CardAndCode(
    @c_2("cardNumber") var number: String? = null,
    @c_2("cvcCode") var code: String? = null
) : Serializable
