/*
 * Gson model of one answer, linked to a question and to a question group.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all five properties, so two answers that differ only in tag or
 * value are not equal.
 */
@Keep
data class Answer(
    @SerializedName("questionId")
    var questionId: Long? = 0,
    @SerializedName("fixedAnswerIds")
    var fixedAnswerIds: List<Long>? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("questionGroupId")
    var questionGroupId: Long? = 0
) : Serializable
