/*
 * Request body for Gson that carries lists of receipt amounts, dates and IDs, together with a user
 * card and a user ID.
 */
package com.rennonor.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class WheelReceiptRequestEntity(
    @SerializedName("amount") val amount: List<Float>? = null,
    @SerializedName("receipt_date") val receiptDate: List<String>? = null,
    @SerializedName("receipt_id") val receiptId: List<String>? = null,
    @SerializedName("user_card") val userCard: String? = null,
    @SerializedName("user_id") val userId: String? = null,
) : Serializable
