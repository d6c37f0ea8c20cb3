/*
 * Gson wrapper that holds the AnswerError entries listed under the JSON key errors.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class AnswerErrors(
    @SerializedName("errors")
    var errors: List<AnswerError>? = null,
) : Serializable
