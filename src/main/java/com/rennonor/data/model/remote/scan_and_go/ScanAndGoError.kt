package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep
import serialization.JsonField

/**
 * Any of the three fields may be absent, so each can be null.
 */
@Keep
data class ScanAndGoError(
    @JsonField("message") val message: String? = null,
    @JsonField("error") val error: String? = null,
    @JsonField("errors") val errors: Map<String, List<String>>? = null,
)
