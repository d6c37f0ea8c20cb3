/*
 * Holds an error body from JSON: a message, an error string, and lists of messages grouped by key.
 */
package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScanAndGoError(
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("errors") val errors: Map<String, List<String>>? = null,
)
