/*
 * Compact card view with an id, a balance kept as a String, and the isBlocked flag mapped to
 * blocked.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class CardShortInfo(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("balance") var balance: String? = null,
    @SerializedName("isBlocked") var blocked: Boolean = false
) : Serializable
