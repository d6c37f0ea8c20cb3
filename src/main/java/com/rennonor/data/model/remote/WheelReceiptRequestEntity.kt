package com.rennonor.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

@Keep
data class WheelReceiptRequestEntity(
    @c_2("amount") val amount: List<Float>? = null,
    @c_2("receipt_date") val receiptDate: List<String>? = null,
    @c_2("receipt_id") val receiptId: List<String>? = null,
    @c_2("user_card") val userCard: String? = null,
    @c_2("user_id") val userId: String? = null,
) : Serializable
