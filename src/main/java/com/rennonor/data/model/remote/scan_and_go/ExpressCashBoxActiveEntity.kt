/*
 * Gson reads one mutable, nullable integer from the active key.
 */
package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpressCashBoxActiveEntity(
    @SerializedName("active") var active: Int? = null
)
