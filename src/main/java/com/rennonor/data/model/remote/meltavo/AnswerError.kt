package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * The annotated key here is idQuestion, unlike questionId in Answer; keep them distinct.
 */
@Keep
class AnswerError(
    @c_2("idQuestion")
    var questionId: Long? = 0,
    @c_2("errors")
    var errors: List<String>? = null
) : Serializable
