package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Numeric fields default to zero rather than null, so an unset value reads as zero.
 */
@Keep
data class ChequeItem(

    @c_2("positionId")
    var positionId: Int = 0,

    @c_2("description")
    var description: String? = null,

    @c_2("count")
    var count: Float = 0f,

    @c_2("unit")
    var unit: String? = null,

    @c_2("amount")
    var amount: Float = 0f,

    @c_2("itemId")
    var itemId: String? = null

): Serializable
