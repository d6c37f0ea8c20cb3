/*
 * Variant of the question model in which answer_text parses to plain strings rather than Answer
 * objects.
 */
package com.rennonor.data.model.remote.product

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Questions(
        var id: Int? = null,
        @Expose @SerializedName("answer_text") var answerText: List<String>? = null,
        @Expose @SerializedName("question_text") var questionText: String? = null,
        @Expose @SerializedName("question_type") var questionType: String? = null
) : Serializable
