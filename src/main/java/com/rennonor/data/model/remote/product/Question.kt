/*
 * Gson model of one product question, holding its id, text, type and a list of Answer objects.
 */
package com.rennonor.data.model.remote.product

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answers property reads the answer_text key, which Questions parses as plain strings instead.
 */
@Keep
data class Question(
        @Expose @SerializedName("id") var id: Int? = null,
        @Expose @SerializedName("answer_text") var answers: List<Answer>? = null,
        @Expose @SerializedName("question_text") var questionText: String? = null,
        @Expose @SerializedName("question_type") var questionType: String? = null
) : Serializable
