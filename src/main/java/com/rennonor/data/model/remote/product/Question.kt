package com.rennonor.data.model.remote.product

import androidx.annotation.Keep
import java.io.Serializable
import rf.a_2
import rf.c_2

/**
 * Every field is nullable with a null default, so an instance can be built with no arguments.
 */
@Keep
data class Question(
        @a_2 @c_2("id") var id: Int? = null,
        @a_2 @c_2("answer_text") var answers: List<Answer>? = null,
        @a_2 @c_2("question_text") var questionText: String? = null,
        @a_2 @c_2("question_type") var questionType: String? = null
) : Serializable
