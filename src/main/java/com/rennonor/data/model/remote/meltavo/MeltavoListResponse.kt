/*
 * Generic envelope pairing a nullable list payload under data with a MeltavoResult status under
 * result.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class MeltavoListResponse<T>(
    @SerializedName("data") val data: List<T>? = null,
    @SerializedName("result") var result: MeltavoResult? = null
) : Serializable
