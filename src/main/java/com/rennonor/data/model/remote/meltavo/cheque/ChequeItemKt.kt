@file:JvmName("ChequeItemKt")

package com.rennonor.data.model.remote.meltavo.cheque

import com.rennonor.data.model.remote.history.ChequeLineEntity

// Maps a cheque item to a history line; the last two entity fields keep their defaults.
fun ChequeItem.toChequeLineEntity(chequeLineDiscount: Float) = ChequeLineEntity(
    description ?: "",
    count,
    chequeLineDiscount,
    (100 - ((100 * amount )/( amount + chequeLineDiscount)).toInt()),
    amount,
    itemId?.toInt() ?: -1,
)
