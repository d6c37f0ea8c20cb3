/*
 * Generic envelope for a single nullable payload of type T under data, plus a MeltavoResult status
 * under result.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class MeltavoResponse<T>(
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("result")
    var result: MeltavoResult? = null

) : Serializable
