/*
 * Pairs a field name with its list of validation messages; both may be null.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ValidationError(
    @SerializedName("field")
    var field: String? = null,

    @SerializedName("errorMessages")
    var errorMessages: List<String>? = null
)
