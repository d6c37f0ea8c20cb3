package com.rennonor.data.model.remote.product

import androidx.annotation.Keep
import java.io.Serializable
import rf.a_2
import rf.c_2

/**
 * Unlike the other fields, id has no annotations, and answers are plain strings here.
 */
@Keep
data class Questions(
        var id: Int? = null,
        @a_2 @c_2("answer_text") var answerText: List<String>? = null,
        @a_2 @c_2("question_text") var questionText: String? = null,
        @a_2 @c_2("question_type") var questionType: String? = null
) : Serializable
