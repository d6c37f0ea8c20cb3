package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * errors starts null, so an absent list differs from an empty one.
 */
@Keep
class AnswerErrors(
    @c_2("errors")
    var errors: List<AnswerError>? = null,
) : Serializable
