package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * As a data class, equality compares all five fields, including the answer-id list.
 */
@Keep
data class Answer(
    @c_2("questionId")
    var questionId: Long? = 0,
    @c_2("fixedAnswerIds")
    var fixedAnswerIds: List<Long>? = null,
    @c_2("value")
    var value: String? = null,
    @c_2("tag")
    var tag: String? = null,
    @c_2("questionGroupId")
    var questionGroupId: Long? = 0
) : Serializable
