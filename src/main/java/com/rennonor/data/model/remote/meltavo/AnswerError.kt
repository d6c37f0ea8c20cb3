/*
 * Gson model that pairs a question id, read from the key idQuestion, with that question's list of
 * error messages.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class AnswerError(
    @SerializedName("idQuestion")
    var questionId: Long? = 0,
    @SerializedName("errors")
    var errors: List<String>? = null
) : Serializable
