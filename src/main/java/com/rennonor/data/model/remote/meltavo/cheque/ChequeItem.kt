/*
 * Describes one purchased line; its positionId is compared with the discount positionInfo keys,
 * and toChequeLineEntity turns it into a history line carrying that discount.
 */
package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class ChequeItem(

    @SerializedName("positionId")
    var positionId: Int = 0,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("count")
    var count: Float = 0f,

    @SerializedName("unit")
    var unit: String? = null,

    @SerializedName("amount")
    var amount: Float = 0f,

    @SerializedName("itemId")
    var itemId: String? = null

): Serializable
